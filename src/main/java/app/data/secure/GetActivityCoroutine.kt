/*
 * Fetches the activity for one media ID and resumes the stored continuation with the first match,
 * or with null when there is none.
 */
package app.data.secure

import com.samsung.android.sdk.moneta.memory.entity.activity.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetActivityCoroutine(
    private val repository: MomentRepositoryImpl,
    private val mediaId: String,
    private val continuation: Continuation<Activity?>,
) {
    suspend fun run() {
        // The cast throws ClassCastException for any other repository type.
        val memRepo = repository.activityRepository as ActivityMemoryRepository
        val activity = memRepo.getActivity(mediaId).firstOrNull() as Activity?
        continuation.resume(activity)
    }
}
