/*
 * Saves target as the secure storage path on the first run. After that, a saved path that differs
 * is only logged as an error and is never overwritten.
 */
package app.data.secure

import kotlinx.coroutines.CoroutineScope

import app.util.Logger2

/**
 * Checks if the secure storage path has changed.
 */
internal class SecureStoragePathCheck(
    private val owner: SecureStorageRootDir,
    private val target: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null stored path becomes an empty string, so both null and empty count as no path
        // saved yet.
        val current = (owner.appPreferenceRepository as SecureStorageSource).getSecureStoragePath() as String? ?: ""
        
        if (current.isEmpty()) {
            // 최초 저장
            (owner.appPreferenceRepository as SecureStorageSource).setSecureStoragePath(target)
        } else if (current != target) {
            Logger2.logError(SecureStorageRootDir.TAG, "checkSecureStoragePathChanged", "secure storage path changed($current -> $target)")
        }
    }
}
