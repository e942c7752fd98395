package app.flow

import app.flow.ConstraintState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Default constraint state to publish.
 *
 * <p>If all the controllers are in the default state, just use [UnconstrainedState] to
 * indicate that all constraints are met.
 *
 * <p>If the `states` array is empty, we will just use [UnconstrainedState] as well.
 */
internal suspend fun DefaultPicker(
    collector: FlowCollector<ConstraintState>,
    states: Array<ConstraintState>
) {
    // The first state that is not UnconstrainedState wins, in array order; an empty array yields
    // UnconstrainedState.
    val state = states.find { it != UnconstrainedState } ?: UnconstrainedState
    collector.emit(state)
}
