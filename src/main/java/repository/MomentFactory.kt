package repository

import app.data.secure.GenerateRequestParameters
import app.data.secure.SyncBuffer

/**
 * Turns the synced media into moments (implemented by MomentGenerator).
 */
interface MomentFactory {
    suspend fun generateMoments(requestParams: GenerateRequestParameters, availableNotificationPush: Int): SyncBuffer
}
