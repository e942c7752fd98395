/*
 * One controller class covering several checks, chosen by mode, which also sets the scheduler
 * limit.
 */
package app.constraints;

import work.state.n;

public final class ModeConstraintController extends ConstraintController {
    // Selects which constraint this controller checks.
    public final int mode;
    public final int limit;
    public ModeConstraintController(o0.f_2 tracker, int mode) {
        super(tracker);
        this.mode = mode;
        // Mode 2 or 3 gives 7, mode 4 gives 9 and any other mode gives 6, so mode 1 built here
        // gets 6, not the 5 set by the second constructor.
        switch (mode) {
            case 2: limit = 7; break;
            case 3: limit = 7; break;
            case 4: limit = 9; break;
            default: limit = 6;
        }
    }
    /**
     * An o0.a_2 is passed where the base expects o0.f_2, so it must be a subtype; this constructor
     * fixes mode 1 and limit 5.
     */
    public ModeConstraintController(o0.a_2 tracker) {
        super(tracker);
        this.mode = 1;
        this.limit = 5;
    }
    @Override
    public final int getSchedulerLimit() {
        return limit;
    }
    @Override
    public final boolean hasRequiredState(n workSpec) {
        // Modes 0, 1 and 4 read a boolean of workSpec.j, mode 2 needs j.a equal to 2, mode 3
        // accepts 3 or 6, and any other mode reads j.e.
        switch (mode) {
            case 0: return workSpec.j.b;
            case 1: return workSpec.j.d;
            case 2: return workSpec.j.a == 2;
            case 3: {
                int intType = workSpec.j.a;
                return intType == 3 || intType == 6;
            }
            default: return workSpec.j.e;
        }
    }
    @Override
    public final boolean isConstraintUnmet(Object value) {
        switch (mode) {
            // Modes 0, 1 and every other mode unbox value as a Boolean, so another type throws
            // ClassCastException and null throws; modes 2 and 3 cast it to m0.d_2.
            case 0: return !(boolean) value;
            case 1: return !(boolean) value;
            case 2: return !((m0.d_2) value).a || !((m0.d_2) value).b;
            case 3:  return !((m0.d_2) value).a || ((m0.d_2) value).c;
            default: return !(boolean) value;
        }
    }
}
