package app.data.secure

internal class ClearCoroutine(
    private val owner: SecureStorageRootDir,
) {
    /**
     * Throws ClassCastException if the owner's repository is not a SecureStorageSource.
     */
    suspend operator fun invoke() {
        (owner.appPreferenceRepository as SecureStorageSource).clearPreferences()
    }
}
