package app.cluster

/**
 * What a clustering run was asked for: a scheduled sync (1-based syncNumber in the day's schedule,
 * weekly or not) or a test request.
 */
sealed class ClusterOptions(val syncNumber: Int, private val weekly: Boolean) {
    fun isWeekly(): Boolean = weekly
}

class ScheduledOptions(syncNumber: Int, weekly: Boolean = false) : ClusterOptions(syncNumber, weekly)

class TestOptions(syncNumber: Int) : ClusterOptions(syncNumber, false)
