/*
 * Builds one photo spread over MediaStore and the gallery's secure-media tables, then checks how
 * MediaDbEntityMapper and MediaEntryFetcher join those rows. The rows are linked by id: MediaStore
 * file 5 is the media_id of secure-media row 7, and the scene and face rows point back at 7
 * through sec_media_id. The face row points at person 3 through person_id. Both tests resolve ids
 * through the same SecMediaIdProvider.
 */
package app.data.secure

import android.app.Application
import android.provider.MediaStore
import app.media.MediaDbEntityMapper
import app.media.MediaEntryFetcher
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import kotlinx.coroutines.runBlocking
import model.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaEntitiesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val secMedia = SecMediaIdProvider(app)

    @Before
    fun setUp() {
        // The providers must be registered before any insert, because insert resolves each content
        // URI by its authority.
        registerGalleryProviders()
        // Granted before anything is read; the first test expects the location columns to reach
        // the entity.
        shadowOf(app).grantPermissions("android.permission.ACCESS_MEDIA_LOCATION")
        insert(MediaStore.Files.getContentUri("external").toString(), "_id" to 5L, "media_type" to 1L,
            "datetaken" to 1_700_000_000_000L, "_display_name" to "a.jpg", "relative_path" to "DCIM/Camera/")
        // Secure-media row 7 links to MediaStore id 5 through media_id, and its coordinates come
        // back as latitude 37.5 and longitude 127.0.
        insert("content://secmedia/media", "_id" to 7L, "media_id" to 5L, "latitude" to 37.5, "longitude" to 127.0, "addr" to "Seoul")
        // A scene_type "1" row contributes its scene and parent names as tags, which gives
        // "[pasta, food]". Its OCR column is left null.
        insert("content://secmedia/cmh/scene", "sec_media_id" to 7L, "scene_type" to "1", "scene_name" to "pasta", "parent_name" to "food", "ocr_tags" to null)
        // A scene_type "3" row carries OCR words separated by the U+001F character, and the mapper
        // splits them into "[menu, open]".
        insert("content://secmedia/cmh/scene", "sec_media_id" to 7L, "scene_type" to "3", "scene_name" to null, "parent_name" to null, "ocr_tags" to "menu\u001Fopen")
        insert("content://secmedia/cmh/faces", "_id" to 40L, "sec_media_id" to 7L, "contact_raw_id" to 0L, "person_id" to 3L, "group_id" to 9L,
            "orientation" to 0L, "pos_top" to 10L, "pos_bottom" to 60L, "pos_left" to 20L, "pos_right" to 70L)
        insert("content://secmedia/cmh/persons", "_id" to 3L, "name" to "Ann", "relationship" to "friend")
    }

    @Test
    fun mediaRowsBecomeEntityWithLocationAndTags() = runBlocking {
        // The URI and the long both name MediaStore row 5. secMediaId comes back as the string "7"
        // from the linked secure-media row.
        val entity = MediaDbEntityMapper(secMedia, MediaStoreReader(app))
            .getMediaEntity(Media("m1", "content://media/external/file/5", 5L))!!

        assertEquals("7", entity.secMediaId)
        assertEquals(MediaType.IMAGE, entity.type)
        assertEquals(1_700_000_000_000L, entity.timeTakenAt)
        // The path is built from relative_path and _display_name, and only its end is checked,
        // since the inserted row does not fix what precedes it.
        assertTrue(entity.path, entity.path.endsWith("/DCIM/Camera/a.jpg"))
        assertEquals(37.5 to 127.0, entity.latitude to entity.longitude)
        assertEquals("[pasta, food]", entity.tags)
        assertEquals("[menu, open]", entity.ocrList)
    }

    @Test
    fun facesBecomePeopleWithTheirPerson() = runBlocking {
        val person = MediaEntryFetcher(secMedia).fetchEntries(5L)!!.single()

        assertEquals("0_3_0", person.subPeopleId)
        assertEquals("Ann" to "friend", person.name to person.relationship)
        assertEquals(9L, person.groupId)
        // The face's four position columns arrive in the order top, bottom, left, right, with the
        // values inserted in setUp.
        assertEquals(listOf(10, 60, 20, 70), person.subFace.let { listOf(it.posTop, it.posBottom, it.posLeft, it.posRight) })
        // No secure media id for the item: no people are looked up
        assertEquals(emptyList<Any>(), MediaEntryFetcher(secMedia).fetchEntries(6L))
    }
}
