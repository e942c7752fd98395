package storage

import app.media.EventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Records in the event log that secure storage gave no path, so the database was opened without
 * a name (in memory) and nothing in it survives the process.
 */
class InMemoryDatabaseLogTask(private val eventLogger: EventLogger) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventLogger.logError(TAG, "createDatabase", "secure storage path is null, in-memory database is used")
    }

    companion object {
        const val TAG = "InMemoryDatabaseLogTask"
    }
}
