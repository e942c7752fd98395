/*
 * Runs MomentGenerator end to end over real photo files, an in-memory Room database and the policy
 * repository. It checks the moment built, or the reasons given when none is. setUp wires the
 * collaborators by hand: policy-backed MomentsFilter and VariationMessageClassifier,
 * MomentsCreator, RepContentCollector, MediaEntryFetcher and SyncTimeCalculator. It also installs
 * a PolicySyncListener that appends each fail reason to failures. Both policies load
 * asynchronously, so setUp waits for them before building the creator. Each test writes photos,
 * calls generate and inspects the returned SyncBuffer.
 */
package app.data.secure

import analytics.salog.MomentsFailReason
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import app.cluster.ScheduledOptions
import app.data.policy.PolicySyncListener
import app.database2.MomentDaoProvider
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubMediaEntity
import app.description.DescriptionGenerator
import app.description.TextExtractorTest
import app.di.ApplicationComponent
import app.di.BaseMomentsApplication
import app.media.MediaEntryFetcher
import app.media.SyncTimeCalculator
import cluster.ClusterItem
import com.samsung.android.app.moments.MomentsApplication
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentGeneratorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var generator: MomentGenerator
    /**
     * Filled only by the listener built in setUp, and each test asserts the exact list, including
     * its order and duplicates.
     */
    private val failures = mutableListOf<MomentsFailReason>()

    @Before
    fun setUp() {
        // Installed first, so the package is present by the time the generator's components look
        // it up.
        installLanguageModel()
        // allowMainThreadQueries lets setUp and tearDown touch the database on the test thread.
        // Generation itself runs on Dispatchers.IO.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val daoProvider = MomentDaoProvider(Lazy<AppDatabase> { database })
        val policies = Policies(tmp.root)
        val secMedia = SecMediaIdProvider(app)
        val filter = MomentsFilter(Dispatchers.IO, policies.repository)
        val classifier = VariationMessageClassifier(Dispatchers.IO, policies.repository, filter)
        // The classifier's policy getter is read inside runCatching, so a read before loading
        // counts as not loaded instead of failing setUp.
        awaitLoaded { filter.filteringPolicy }
        awaitLoaded { runCatching { classifier.variationMessagePolicy }.getOrNull() }
        val creator = MomentsCreator(app, DescriptionGenerator(app, PromptRepository()), filter, TextExtractor(app), classifier, policies.repository)
        val listener = object : PolicySyncListener {
            override suspend fun syncPolicy(momentsFailReason: MomentsFailReason) {
                failures += momentsFailReason
            }
        }
        generator = MomentGenerator(app, daoProvider, policies.logger, creator, RepContentCollector(policies.logger, filter, secMedia),
            MediaEntryFetcher(secMedia), policies.repository, SyncTimeCalculator(policies.logger, policies.prefs, policies.repository), listener)
    }

    @After
    fun tearDown() = database.close()

    /**
     * Every call lands on one fixed day in the system zone, so a test's photos lie only minutes
     * apart.
     */
    private fun at(hour: Int, minute: Int): Long =
        LocalDateTime.of(2025, 5, 10, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** A photo file of one colour (or of bitmap), taken at time at the given place with the given scene tags. */
    private fun photo(time: Long, colour: Int, tags: String, latitude: Double, longitude: Double, bitmap: Bitmap? = null): ClusterItem {
        // The file name is the timestamp, so photos within one test need distinct times or one
        // file overwrites another.
        val file = File(tmp.root, "$time.png")
        if (bitmap == null) writePhoto(file, colour) else writePhoto(file, colour, bitmap)
        // The timestamp doubles as the media id and as the file id in the MediaStore URI.
        // secMediaId is left empty.
        return ClusterItem(SubMediaEntity(time, "", MediaType.IMAGE, time, file.path, tags, null, latitude, longitude, null, "content://media/external/file/$time"))
    }

    /** Run off the main thread, as the sync worker runs it (OCR refuses the main thread). */
    private fun generate(isLastSync: Boolean, vararg items: ClusterItem): SyncBuffer = runBlocking(Dispatchers.IO) {
        // Only the cluster items and isLastSync vary between tests; every other argument is fixed
        // here.
        generator.generateMoments(GenerateRequestParameters(ScheduledOptions(1), emptyList<Any>(), emptyList<Any>(), items.toList(), isLastSync), 3)
    }

    @Test
    fun photosOfOnePlaceBecomeAMomentWithTitleAndDescription() {
        val result = generate(false,
            photo(at(10, 0), Color.RED, "[food, pasta]", 37.5665, 126.9780),
            photo(at(10, 5), Color.GREEN, "[food, salads]", 37.5665, 126.9780),
            photo(at(10, 10), Color.BLUE, "[food]", 37.5665, 126.9780),
        )

        // Three photos at one place, five minutes apart, must form exactly one moment, otherwise
        // single throws.
        val moment = (result.items.single() as MomentWithContentAndPeopleDBEntity).moment
        assertTrue(moment.title, moment.title.isNotEmpty())
        assertTrue(moment.description, moment.description.isNotEmpty())
        // All three photos end up as representative content, so none was dropped as a burst,
        // lookalike or unsuitable tag. Their colours differ, which keeps them apart.
        assertEquals(3, moment.repContentIds.size)
        // No fail reason may reach the listener when a moment is built.
        assertEquals(emptyList<MomentsFailReason>(), failures)
    }

    /**
     * Runs under the app's own application class, so the generator comes from its dependency graph
     * rather than from setUp's hand-built one. The awaits below repeat setUp's wait for that
     * graph's filter and classifier.
     */
    @Test
    @Config(application = MomentsApplication::class)
    fun wordsOnThePhotosReachTheModelMadeDescription() {
        // The generator and its MomentsCreator as the app's component builds them
        val component = (app as BaseMomentsApplication).generatedComponent() as ApplicationComponent
        awaitLoaded { (component.filterRepository.get() as MomentsFilter).filteringPolicy }
        awaitLoaded { runCatching { (component.variationMessageRepository.get() as VariationMessageClassifier).variationMessagePolicy }.getOrNull() }
        generator = component.momentGenerator.get() as MomentGenerator
        // The same drawn sign goes on all three photos, so text recognition has words to read from
        // each image.
        val sign = TextExtractorTest.drawText("SUNSET CAFE")
        val result = generate(false,
            photo(at(10, 0), Color.WHITE, "[food]", 37.5665, 126.9780, sign),
            photo(at(10, 5), Color.WHITE, "[food]", 37.5665, 126.9780, sign),
            photo(at(10, 10), Color.WHITE, "[food]", 37.5665, 126.9780, sign),
        )

        val moment = (result.items.single() as MomentWithContentAndPeopleDBEntity).moment
        // The description must contain the sign's words in lower case, not as they were drawn.
        assertTrue(moment.description, moment.description.contains("sunset cafe"))
    }

    /**
     * Every photo carries a first-grade tag such as weapons or guns, so the filter keeps none of
     * them.
     */
    @Test
    fun momentWhoseImagesAllFailTheFilterGivesItsReason() {
        // On the last sync of the day with nothing kept, the daily integrated pass tries again
        val result = generate(true,
            photo(at(14, 0), Color.RED, "[weapons, people]", 37.6, 127.05),
            photo(at(14, 5), Color.GREEN, "[weapons]", 37.6, 127.05),
            photo(at(14, 10), Color.BLUE, "[guns]", 37.6, 127.05),
        )

        // No moment is stored. The listener receives MINIMUM_IMAGE_INSUFFICIENT twice for this
        // single group, and pendingCount is 2.
        assertEquals(0, result.items.size)
        assertEquals(2, result.pendingCount)
        assertEquals(listOf(MomentsFailReason.MINIMUM_IMAGE_INSUFFICIENT, MomentsFailReason.MINIMUM_IMAGE_INSUFFICIENT), failures)
    }
}
