package app.constraints

import app.util.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Start observing the state of [controller]'s tracker. The first listener of a tracker reads its
 * initial state and triggers [ConstraintTracker.onStateTrackingStarted].
 *
 * @param scope Will be notified whenever there is new state for this controller.
 *
 * The listener is removed again once [scope] is closed.
 */
internal suspend fun StateObserver(
    controller: ConstraintController,
    scope: ProducerScope<ConstraintState>
) {
    val listener = ConstraintStateEmitter(controller, scope)
    val tracker = controller.tracker
    // Holding the tracker lock makes the add, the first-listener check and the initial read one
    // step.
    synchronized(tracker.lock) {
        // A listener that was already registered is neither counted again nor sent the current
        // state.
        if (tracker.listeners.add(listener)) {
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readSystemState()
                Logger.get()
                    .debug(
                        TAG,
                        "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                    )
                tracker.onStateTrackingStarted()
            }
            // Every new listener gets the current state at once, so the combining flow can start
            // emitting.
            listener.publishState(tracker.currentState)
        }
    }
    // Suspends until the channel closes, then unregisters the listener.
    scope.awaitClose { controller.tracker.removeListener(listener) }
}
