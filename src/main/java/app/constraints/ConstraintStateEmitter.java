/*
 * Turns one reported value into a state object for its listener by asking the controller whether
 * the constraint is unmet.
 */
package app.constraints;

import U2.q_2;
import U2.r_2;

public final class ConstraintStateEmitter {
    public final ConstraintController controller;
    public final r_2 listener;

    public ConstraintStateEmitter(ConstraintController controller, r_2 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    public final void publishState(Object value) {
        ConstraintController controller = this.controller;
        // Unmet builds an m0.b_2 carrying the controller's scheduler limit; otherwise the shared
        // m0.a_2.a is reused. The listener must be a q_2, or the cast below throws.
        m0.c_2 state = controller.isConstraintUnmet(value) ? new m0.b_2(controller.getSchedulerLimit()) : m0.a_2.a;
        ((q_2) listener).j(state);
    }
}
