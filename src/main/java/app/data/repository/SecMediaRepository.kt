package app.data.repository

/**
 * Lookups in the gallery's secure media provider.
 */
interface SecMediaRepository {
    suspend fun getSecMediaId(mediaId: Long): String?

    /**
     * Runs one provider query with a timeout; a failure or a timeout gives null.
     */
    suspend fun <T> safeProviderQuery(block: suspend () -> T): T?
}
