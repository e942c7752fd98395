package app.data.secure

import android.content.Context
import app.util.Logger2
import app.data.repository.SecMediaRepository
import kotlinx.coroutines.withTimeout

/**
 * Repository for accessing the SecMedia ID provider.
 */
class SecMediaIdProvider(
    @JvmField val context: Context
) : SecMediaRepository {
    
    companion object {
        @JvmField
        val TAG = SecMediaIdProvider::class.simpleName
    }

    /**
     * Retrieves the SecMedia ID for the given media ID.
     * Returns null or an empty string if the ID cannot be retrieved.
     */
    override suspend fun getSecMediaId(mediaId: Long): String? {
        // Inside this lambda, this is the provider itself. A thrown query comes back as null.
        @Suppress("UNCHECKED_CAST")
        val secMediaId = safeProviderQuery(QuerySecMediaIdCoroutine(this, mediaId, null) as suspend () -> String?)
        if (secMediaId == null || secMediaId.isEmpty()) {
            Logger2.logWarning(TAG, "getSecMediaId", "fail to get secMediaId from $mediaId")
        }
        return secMediaId
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> safeProviderQuery(
        block: suspend () -> T
    ): T? {
        // Any exception is logged and turned into null, so callers see a failure as a missing
        // value.
        return try {
            withTimeout(3000L, TimeoutQueryBlock(block)) as T? // 3초 타임아웃
        } catch (e: Exception) {
            Logger2.logWarning(TAG, "safeProviderQuery", "error $e")
            null
        }
    }
}
