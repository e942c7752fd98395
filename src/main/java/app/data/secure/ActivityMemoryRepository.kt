/*
 * Looks up stored activity records by activity ID through an injected memory service and returns
 * them as an untyped list. memoryService is lateinit, so it must be assigned before getActivity
 * runs.
 */
package app.data.secure

import app.util.Logger2
import com.samsung.android.sdk.moneta.memory.option.ActivityQueryOption
import com.samsung.android.sdk.moneta.memory.service.MemoryService
import repository.ActivityRepository
import work.state.BaseWriter

/**
 * Repository for accessing activity memory.
 */
class ActivityMemoryRepository : ActivityRepository {
    
    companion object {
        val TAG = ActivityMemoryRepository::class.simpleName
    }

    lateinit var memoryService: MemoryService

    /**
     * Retrieves activity information for the given activity ID.
     */
    override suspend fun getActivity(activityId: String): List<*> {
        return try {
            val q = ActivityQueryOption.ByActivityIdBuilder(activityId)
                .contentFill(true)
                .build()
            // A result that is not a List throws ClassCastException here. Like an unset
            // memoryService or a failed query, it is caught, logged and turned into an empty list.
            val queryActivity = memoryService.queryActivity(q) as List<*>
            Logger2.logInfo(TAG, "getActivity", "actid: ${BaseWriter.lastFiveChars(activityId)}")
            queryActivity
        } catch (e: Exception) {
            Logger2.logError(TAG, "getActivity", "$e")
            emptyList<Any>()
        }
    }
}
