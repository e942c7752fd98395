package app.data.secure

internal class InitCoroutine(
    private val owner: SecureStorageRootDir,
) {
    /**
     * Returns the stored preference as it is, with no cast and no null check.
     */
    suspend operator fun invoke(): Any? {
        return (owner.appPreferenceRepository as SecureStorageSource).getStoredPreference()
    }
}
