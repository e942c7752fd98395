/*
 * Builds a SubMediaEntity from a Media record by joining MediaStore data with details from the
 * secure media provider. The MediaStore lookup must succeed first. The secure id then gates the
 * location, scene and OCR queries, and each of these is skipped when the id is empty.
 */
package app.media

import app.data.repository.MediaStoreRepository
import app.data.repository.SecMediaRepository
import app.data.secure.LocationData
import app.data.secure.LocationLoader
import app.data.secure.OcrTagsLoader
import app.data.secure.QuerySceneNamesCoroutine
import app.data.secure.SecMediaIdProvider
import app.db.entity.SubMediaEntity
import app.util.Logger2
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import mediastore.MediaType

class MediaDbEntityMapper(
    private val secMediaRepository: SecMediaRepository,
    private val mediaStoreRepository: MediaStoreRepository
) {
    
    /**
     * Returns null for null media or when MediaStore has no row for its content URI. Otherwise it
     * returns an entity, even when no secure details are found.
     */
    suspend fun getMediaEntity(media: Media?): SubMediaEntity? {
        val mediaData = media ?: return null
        val mediaStoreData = mediaStoreRepository.getMediaData(mediaData.contentUri)
        if (mediaStoreData == null) {
            Logger2.logError(TAG, "getMediaDBEntity", "can not find media data.")
            return null
        }
        
        val mediaId = mediaData.mediaId
        // A missing secure id becomes "", which later skips all three provider queries.
        val secMediaId = secMediaRepository.getSecMediaId(mediaId) ?: ""
        val location = if (secMediaId.isEmpty()) {
            null
        } else {
            secMediaRepository.safeProviderQuery(LocationLoader(secMediaRepository as SecMediaIdProvider, secMediaId, null) as suspend () -> LocationData?)
        }
        // Only images and videos map; any other MediaStore type throws instead of returning null.
        val mediaType = when (mediaStoreData.mediaType) {
            MediaType.IMAGE -> model.MediaType.IMAGE
            MediaType.VIDEO -> model.MediaType.VIDEO
            else -> throw NoWhenBranchMatchedException()
        }
        val timeTakenAt = mediaStoreData.timeTakenAt
        val path = mediaStoreData.path
        // With an empty secure id or a null query result, the scene is stored as "".
        val scene = if (secMediaId.isEmpty()) {
            null
        } else {
            secMediaRepository.safeProviderQuery(QuerySceneNamesCoroutine(secMediaRepository as SecMediaIdProvider, secMediaId, null) as suspend () -> Any?)
        }?.toString() ?: ""
        
        // A null result is stored as the text "null".
        val ocrData: String = if (secMediaId.isEmpty()) {
            null
        } else {
            secMediaRepository.safeProviderQuery(OcrTagsLoader(secMediaRepository as SecMediaIdProvider, secMediaId, null) as suspend () -> Any?)
        }.toString()
        
        // The seventh argument is always null, and latitude and longitude are null when the
        // location query was skipped or found nothing.
        val mediaDBEntity = SubMediaEntity(
            mediaId,
            secMediaId,
            mediaType,
            timeTakenAt,
            path,
            scene,
            null,
            location?.latitude,
            location?.longitude,
            ocrData,
            mediaData.contentUri
        )
        // The entity text includes the path, location and OCR data, and it goes through the masked
        // info call.
        Logger2.logInfoMasked(TAG, "toMediaDBEntity", "content : $mediaDBEntity")
        return mediaDBEntity
    }
    
    companion object {
        private val TAG = MediaDbEntityMapper::class.simpleName
    }
}
