/*
 * Reads the stored preference through the owner's repository cast to SecureStorageSource and
 * returns it untyped. The scope argument is unused.
 */
package app.data.secure

import kotlinx.coroutines.CoroutineScope

internal class InitCoroutine(
    private val owner: SecureStorageRootDir,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return (owner.appPreferenceRepository as SecureStorageSource).getStoredPreference()
    }
}
