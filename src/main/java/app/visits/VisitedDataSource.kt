package app.visits

import android.content.Context
import app.util.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Visited places and areas from the context engine for a time range; each call connects, queries
 * and disconnects. A failed connection or a refused range comes back as a failure.
 */
class VisitedDataSource(private val context: Context) {
    @JvmName("getVisitedPlaces")
    suspend fun getVisitedPlaces(startTime: Long, endTime: Long): Result<List<VisitedPlaceWithTime>?> =
        getVisitedData("getVisitedPlaces", VisitedPlaceRecordQuery(startTime, endTime, this, null).asQuery())

    @JvmName("getVisitedAreas")
    suspend fun getVisitedAreas(startTime: Long, endTime: Long): Result<List<VisitedAreaWithTime>?> =
        getVisitedData("getVisitedAreas", VisitedAreaRecordQuery(startTime, endTime, this, null).asQuery())

    @JvmName("getVisitedData")
    suspend fun <T> getVisitedData(method: String, query: suspend (ContextEngineAdapter) -> Result<T>): Result<T> =
        withContext(Dispatchers.IO) {
            Logger2.logInfo(ContextEngineAdapter.TAG, method, "query")
            ContextEngineAdapter(context).execute(query)
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Function2<Any?, Any?, Any?>.asQuery() = this as suspend (ContextEngineAdapter) -> Result<T>
}
