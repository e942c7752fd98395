package repository

import app.data.secure.ScaResult

/**
 * Keeps the policies in step with the platform policy manager.
 */
interface SyncManager {
    /** Registers with the policy manager when needed; NOT_READY within 24 hours of the last sync. */
    suspend fun initializeSca(): ScaResult

    /** Fetches the policy file of this key and stores it when it is newer. */
    suspend fun syncSca(key: String)

    /** Initializes, then fetches every policy and stamps the sync time. */
    suspend fun registerSca()
}
