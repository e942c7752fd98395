package app.flow

import app.appsearch.model.PlaceCategory
import app.constraints.ConstraintController
import app.flow.ConstraintState
import app.constraints.StateObserver
import app.database.DebugEventLogUseCase
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collect the flows of the constraint controllers held by [source] that have the state required
 * by [criteria], combine them into one constraint state and pass each distinct state on to
 * [listener].
 *
 * Note that because we are combining the flows, the flow will only start emitting results
 * once all the flows taken from [source] have emitted an initial value.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun FilteredItemsCollector(
    criteria: PlaceCategory,
    source: DebugEventLogUseCase,
    listener: StateChangeListener
) {
    // Controllers whose state does not match criteria get no flow, so they cannot hold back the
    // combined state.
    val flows = (source.logs as List<ConstraintController>)
        .filter { it.hasRequiredState(criteria) }
        .map { controller ->
            // Only observe the state for this controller if the state is relevant to our
            // criteria.
            callbackFlow<ConstraintState> { StateObserver(controller, this) }
        }
    // Each combination of latest states is reduced by DefaultPicker, and distinctUntilChanged
    // keeps repeated results from reaching listener.
    combineTransform<ConstraintState, ConstraintState>(flows) { states -> DefaultPicker(this, states) }
        .distinctUntilChanged()
        .collect(ItemsSink(listener, criteria))
}
