/*
 * Constraint controller with limit 7 that applies when workSpec.j.a is 4 and judges an m0.d_2
 * value by its fields a and d.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import h0.o_2;

import work.state.n;

public final class NetworkNotRoamingConstraintController extends ConstraintController {
    public final int limit;
    public NetworkNotRoamingConstraintController(o0.f_2 tracker) {
        super(tracker);
        Intrinsics.f("tracker", tracker);
        this.limit = 7;
    }

    @Override
    public final int getSchedulerLimit() {
        return this.limit;
    }

    @Override
    public final boolean hasRequiredState(n workSpec) {
        int intType = workSpec.j.a;
        return intType == 4;
    }

    /**
     * value must be an m0.d_2, else the cast throws; the constraint counts as unmet unless both
     * field a and field d are true.
     */
    @Override
    public final boolean isConstraintUnmet(Object value) {
        m0.d_2 state = (m0.d_2) value;
        Intrinsics.f("value", state);
        return !state.a || !state.d;
    }

    static {
        String tag = o_2.f("NetworkNotRoamingCtrlr");
        Intrinsics.e("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", tag);
    }
}
