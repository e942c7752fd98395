/*
 * Abstract base for a single constraint check, holding a shared tracker and declaring a scheduler
 * limit, a per-work applicability test and an unmet test.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import work.state.n;

public abstract class ConstraintController {
    public final o0.f_2 tracker;
    public ConstraintController(o0.f_2 tracker) {
        Intrinsics.f("tracker", tracker);
        this.tracker = tracker;
    }
    public abstract int getSchedulerLimit();
    public abstract boolean hasRequiredState(n workSpec);
    public abstract boolean isConstraintUnmet(Object value);
}
