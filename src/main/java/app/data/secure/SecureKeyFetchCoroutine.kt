/*
 * Turns the activity lookup for contentId into a suspend call. It returns whatever value the job
 * launched in the given scope resumes with, and the caller waits until then or until it is
 * cancelled.
 */
package app.data.secure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the launched [GetActivityCoroutine] resumes the continuation.
 */
internal class SecureKeyFetchCoroutine(
    private val owner: MomentRepositoryImpl,
    private val contentId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine { continuation ->
            scope.launch { GetActivityCoroutine(owner, contentId, continuation).run() }
        }
}
