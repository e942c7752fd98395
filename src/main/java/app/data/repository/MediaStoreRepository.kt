package app.data.repository

import mediastore.MediaStoreMediaData

/**
 * Reads media records from MediaStore.
 */
interface MediaStoreRepository {
    fun getMediaData(uri: String): MediaStoreMediaData?
}
