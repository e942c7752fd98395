package app.data.secure

/**
 * Syncs both lists with the owner, then the content ids held by the buffer.
 */
internal class SyncListsCoroutine(
    private val owner: MediaCacheManager,
    private val target: List<Any?>,
    private val target2: List<Any?>,
) {
    suspend operator fun invoke(buffer: SyncBuffer) {
        owner.syncPrimaryList(target)
        owner.syncSecondaryList(target2)
        // The buffer's ids are converted only after both lists have synced, since each call
        // suspends in turn.
        val contentIdsList = t2.i_2.e0(buffer.contentIds)
        owner.syncContentIds(contentIdsList)
    }
}
