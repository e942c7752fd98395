package app.data.secure

import android.content.Context
import app.util.Logger2
import repository.SecMediaRepository

/**
 * Repository for accessing the SecMedia ID provider.
 */
class SecMediaIdProvider(
    val context: Context
) : SecMediaRepository {
    
    companion object {
        val TAG = SecMediaIdProvider::class.simpleName
    }

    /**
     * Retrieves the SecMedia ID for the given media ID.
     * Returns null or an empty string if the ID cannot be retrieved.
     */
    override suspend fun getSecMediaId(mediaId: Long): String? {
        // Inside this lambda, this is the provider itself. A thrown query comes back as null.
        val secMediaId = safeProviderQuery {
            QuerySecMediaIdCoroutine(this, mediaId).invoke()
        } as String?
        if (secMediaId == null || secMediaId.isEmpty()) {
            Logger2.logWarning(TAG, "getSecMediaId", "fail to get secMediaId from $mediaId")
        }
        return secMediaId
    }

    suspend fun safeProviderQuery(
        block: suspend () -> Any?
    ): Any? {
        // Any exception is logged and turned into null, so callers see a failure as a missing
        // value.
        return try {
            S2.x_2.t(3000L, TimeoutQueryBlock(block)) // 3초 타임아웃
        } catch (e: Exception) {
            Logger2.logWarning(TAG, "safeProviderQuery", "error $e")
            null
        }
    }
}
