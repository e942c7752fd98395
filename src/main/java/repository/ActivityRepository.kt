package repository

/** Activities of the memory service, read by activity id. */
interface ActivityRepository {
    suspend fun getActivity(activityId: String): List<*>
}
