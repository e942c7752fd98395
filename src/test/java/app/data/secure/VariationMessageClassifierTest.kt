/*
 * Checks how VariationMessageClassifier chooses a moment's content category and sentiment from
 * scene tags and image captions. setUp gives the classifier the same policy repository as the
 * MomentsFilter it uses, and waits for both policies to load. classifyDescriptionType starts from
 * the tags, refineDescriptionType narrows a category using the captions, and getSentimentalType
 * picks a sentiment from a category and captions.
 */
package app.data.secure

import android.app.Application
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import types.ActType
import types.ContentType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VariationMessageClassifierTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var classifier: VariationMessageClassifier

    @Before
    fun setUp() {
        val policies = Policies(tmp.root).repository
        val filter = MomentsFilter(Dispatchers.IO, policies)
        classifier = VariationMessageClassifier(Dispatchers.IO, policies, filter)
        awaitLoaded { filter.filteringPolicy }
        // The getter is read inside runCatching, so a read before loading counts as not loaded
        // instead of failing setUp.
        awaitLoaded { runCatching { classifier.variationMessagePolicy }.getOrNull() }
    }

    /**
     * These paths are used both as the moment's media paths and as the list passed next to the
     * moment, in the same order.
     */
    private val paths = listOf("/p/1.jpg", "/p/2.jpg", "/p/3.jpg")

    /**
     * All three contents share one tag string, so the tags argument alone decides what the
     * classifier sees. Media ids run 0 to 2.
     */
    private fun moment(tags: String) = MomentWithContentAndPeopleDBEntity(
        MomentDBEntity("m", 0, 1, 1, null, null, ContentCategory.UNKNOWN, SentimentType.NONE, null, emptyList(), MomentType.SCHEDULED, null, null),
        paths.mapIndexed { i, path ->
            SubContentWithPeopleDBEntity(SubContentDBEntity("c$i", ContentType.MEDIA, "m", SubActDBEntity("act", ActType.TAKING_PICTURES, 0L, 1L, null, null),
                SubMediaEntity(i.toLong(), "", MediaType.IMAGE, i.toLong(), path, tags, null, null, null, null, null), null), emptyList())
        })

    @Test
    fun petMomentIsToldApartByTagsAndCaptions() = runBlocking {
        val dogs = moment("[dogs, animals]")
        // Dog and animal tags are enough for PET before any caption is read.
        assertEquals(ContentCategory.PET, classifier.classifyDescriptionType(dogs, paths, false).first)

        val captions = listOf("a dog running on the grass", "a puppy asleep", "a dog with a ball")
        // Captions about dogs and a puppy narrow PET down to DOG.
        assertEquals(ContentCategory.DOG, classifier.refineDescriptionType(ContentCategory.PET, dogs, paths, captions))
        // For DOG with these captions, one of which shows a dog running, the sentiment is
        // ENERGETIC.
        assertEquals(SentimentType.ENERGETIC, classifier.getSentimentalType(ContentCategory.DOG, captions))
        // A drawn dog is no pet moment
        assertEquals(ContentCategory.GENERAL, classifier.refineDescriptionType(ContentCategory.PET, dogs, paths, captions.dropLast(1) + "a cartoon dog"))
        // Tags without an animal word give GENERAL.
        assertEquals(ContentCategory.GENERAL, classifier.classifyDescriptionType(moment("[documents]"), paths, false).first)
    }
}
