/*
 * Turns the faces found for one media item into people entries. It looks up each face's person
 * details one query at a time and gives each entry a key built from its contact, person and face
 * ids.
 */
package app.media

import app.data.repository.SecMediaRepository
import app.data.secure.FaceData
import app.data.secure.FaceListLoader
import app.data.secure.PersonData
import app.data.secure.PersonLoader
import app.data.secure.SecMediaIdProvider
import app.db.entity.SubFaceEntity
import app.db.entity.SubPeopleEntity

class MediaEntryFetcher(private val secMediaRepository: SecMediaRepository) {
    companion object {
        val TAG = MediaEntryFetcher::class.simpleName
    }
    
    /**
     * Returns an empty list when no secure id exists, but null when the id is empty or the face
     * query yields null.
     */
    suspend fun fetchEntries(suggestionMediaId: Long): List<SubPeopleEntity>? {
        val secureUriGroups = secMediaRepository.getSecMediaId(suggestionMediaId) ?: return emptyList()
        val faces = if (secureUriGroups.isEmpty()) {
            null
        } else {
            secMediaRepository.safeProviderQuery(FaceListLoader(secMediaRepository as SecMediaIdProvider, secureUriGroups, null) as suspend () -> List<FaceData>?)
        } ?: return null
        val entries = faces.map { face ->
            val person = secMediaRepository.safeProviderQuery(PersonLoader(secMediaRepository as SecMediaIdProvider, face.personId, null) as suspend () -> PersonData?)
            val centerEntity = SubFaceEntity(face.faceId, face.orientation, face.posTop, face.posLeft, face.posRight, face.posBottom)
            SubPeopleEntity(createKey(face.contactId, face.personId, face.faceId), face.contactId, face.personId, face.groupId, person?.name, person?.relationship, centerEntity)
        }
        return entries
    }
    
    /**
     * A nonzero contactId wins, so contact 7, person 3, face 9 gives "7_1_0". With contact 0,
     * person 5 gives "0_5_0", and only person 1 keeps the face id, as in "0_1_42".
     */
    private fun createKey(contactId: Long, personId: Long, faceId: Long) =
        when {
            contactId != 0L -> "${contactId}_1_0"
            personId != 1L -> "${contactId}_${personId}_0"
            else -> "${contactId}_${personId}_${faceId}"
        }
    
}
