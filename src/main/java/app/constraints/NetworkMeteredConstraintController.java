/*
 * Constraint controller with limit 7 that applies when workSpec.j.a is 5 and reports unmet from
 * two fields of an m0.d_2 value.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import h0.o_2;

import work.state.n;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public final int limit;
    public NetworkMeteredConstraintController(o0.f_2 tracker) {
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
        return workSpec.j.a == 5;
    }

    /**
     * value must be an m0.d_2; unmet when field a is false or field c is false, so both must be
     * true to pass.
     */
    @Override
    public final boolean isConstraintUnmet(Object value) {
        m0.d_2 state = (m0.d_2) value;
        Intrinsics.f("value", state);
        return !state.a || !state.c;
    }

    static {
        String tag = o_2.f("NetworkMeteredCtrlr");
        Intrinsics.e("tagWithPrefix(\"NetworkMeteredCtrlr\")", tag);
    }
}
