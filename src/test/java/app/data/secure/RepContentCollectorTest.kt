/*
 * Checks how RepContentCollector picks a moment's representative images and sorts the rejected
 * ones into buckets. Seven one-colour photos are written to disk and wrapped in one moment. A
 * same-colour shot half a second after another should go to continuous shooting, and a same-colour
 * shot 30 seconds later to similarity. Photos with a blocked tag or only a non-matching tag should
 * go to unsuitableTag. The kept photos should be ordered by a score read from the gallery
 * provider.
 */
package app.data.secure

import android.app.Application
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import app.appsearch.model.ContentCategory
import app.appsearch.model.MomentType
import app.appsearch.model.SentimentType
import app.db.entity.MomentDBEntity
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubActDBEntity
import app.db.entity.SubContentDBEntity
import app.db.entity.SubContentWithPeopleDBEntity
import app.db.entity.SubMediaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.MediaType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import types.ActType
import types.ContentType
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepContentCollectorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each photo is a real PNG so the collector can compare image content. secMediaId is what
     * links a photo to a score row in the gallery provider.
     */
    private fun photo(name: String, time: Long, colour: Int, tags: String, secMediaId: String = ""): SubContentWithPeopleDBEntity {
        val file = File(tmp.root, "$name.png")
        writePhoto(file, colour)
        val media = SubMediaEntity(time, secMediaId, MediaType.IMAGE, time, file.path, tags, null, null, null, null, "content://media/external/file/$time")
        return SubContentWithPeopleDBEntity(SubContentDBEntity(name, ContentType.MEDIA, "m", SubActDBEntity("act", ActType.TAKING_PICTURES, time, time, null, null), media, null), emptyList())
    }

    @Test
    fun rejectsAreBucketedAndTheRestRankedByScore() = runBlocking {
        registerGalleryProviders()
        // Gives secure-media id 9 a score of 0.9, and only photo f carries that id.
        app.contentResolver.insert(Uri.parse("content://com.samsung.cmh/files"), ContentValues().apply { put("sec_media_id", 9L); put("mfc_score", 0.9) })
        val t0 = 1_700_000_000_000L
        val contents = listOf(
            photo("a", t0, Color.RED, "[food]"),
            photo("burst", t0 + 500, Color.RED, "[food]"),
            photo("lookalike", t0 + 30_000, Color.RED, "[food]"),
            photo("d", t0 + 40_000, Color.BLUE, "[food]"),
            photo("weapon", t0 + 50_000, Color.GREEN, "[weapons, food]"),
            photo("untagged", t0 + 55_000, Color.GREEN, "[documents]"),
            photo("f", t0 + 120_000, Color.GREEN, "[food]", secMediaId = "9"),
        )
        val moment = MomentWithContentAndPeopleDBEntity(MomentDBEntity("m", t0, t0 + 120_000, t0, null, null, ContentCategory.UNKNOWN,
            SentimentType.NONE, null, emptyList(), MomentType.SCHEDULED, null, null), contents)
        // The filter gets its own policy repository and must finish loading before the collector
        // uses it for the tag checks.
        val filter = MomentsFilter(Dispatchers.IO, Policies(tmp.root).repository)
        awaitLoaded { filter.filteringPolicy }

        // The collector accepts a null logger here.
        val (repImages, filtered) = RepContentCollector(null, filter, SecMediaIdProvider(app)).getRepContentResult(moment)

        // Expected values are file paths, in the order the collector returns them.
        fun paths(vararg names: String) = names.map { File(tmp.root, "$it.png").path }
        // Same kind of picture, so the gallery's score puts f first
        assertEquals(paths("f", "a", "d"), repImages)
        // burst is the same red as a and only 500 ms after it, so it counts as continuous shooting
        // and not as a lookalike.
        assertEquals(paths("burst"), filtered.continuousShooting)
        // lookalike is the same red 30 seconds after a, too late for a burst but alike in content.
        assertEquals(paths("lookalike"), filtered.similarity)
        // weapon carries the blocked weapons tag and untagged carries only [documents]. Both land
        // in unsuitableTag, in input order.
        assertEquals(paths("weapon", "untagged"), filtered.unsuitableTag)
    }
}
