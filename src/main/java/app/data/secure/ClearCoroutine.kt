/*
 * Clears stored preferences through the owner's preference repository, which must be a
 * SecureStorageSource or the cast throws.
 */
package app.data.secure

import kotlinx.coroutines.CoroutineScope

internal class ClearCoroutine(
    private val owner: SecureStorageRootDir,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.appPreferenceRepository as SecureStorageSource).clearPreferences()
    }
}
