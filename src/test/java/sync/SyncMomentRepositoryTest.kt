/*
 * Runs MomentRepositoryImpl's sync methods against an in-memory Room database, a GalleryProvider
 * under the "media" authority, MediaStore rows inserted per test, and a local clock set to 19:10,
 * or 06:10 in the weekly test. The generator records each GenerateRequestParameters and turns any
 * non-empty item list into one moment, "moment-1". The tests can then check which photos a sync
 * window picked, what MomentsProvider and getMoments return, which insights reached AppSearch, and
 * the last-used contents time. tearDown restores the zone that setLocalTime replaced and closes
 * the database.
 */
package sync

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Environment
import androidx.appsearch.app.InMemoryAppSearchSession
import androidx.appsearch.app.SearchSpec
import androidx.room.Room
import app.appsearch.model.ContentCategory
import app.appsearch.model.MomentType
import app.appsearch.model.MomentsProviderData
import app.appsearch.model.MomentsProviderImageData
import app.appsearch.model.MomentsProviderMediaData
import app.appsearch.model.MomentsProviderMomentData
import app.appsearch.model.PlaceCategory
import app.appsearch.model.SentimentType
import app.data.policy.PolicySyncListener
import app.data.secure.ActivityMemoryRepository
import app.data.secure.ContextEngineRepository
import app.data.secure.GenerateRequestParameters
import app.data.secure.MediaStoreReader
import app.data.secure.MomentRepositoryImpl
import app.data.secure.SecMediaIdProvider
import app.data.secure.SyncBuffer
import app.data.secure.insert
import app.database2.MomentDaoProvider
import app.db.entity.MomentDBEntity
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubActDBEntity
import app.db.entity.SubContentDBEntity
import app.db.entity.SubContentWithPeopleDBEntity
import app.media.EventLogger
import app.media.MediaDbEntityMapper
import app.media.MediaEntryFetcher
import app.media.SyncTimeCalculator
import app.util.TimeUtils
import app.visits.VisitedDataSource
import cluster.ClusterItem
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy
import com.samsung.android.app.moments.provider.MomentsProvider
import com.samsung.android.sdk.moneta.memory.MemoryProvider
import com.samsung.android.sdk.moneta.memory.entity.activity.TakingPicturesActivity
import com.samsung.android.sdk.moneta.memory.entity.content.Media
import com.google.gson.Gson
import gallery.GalleryProvider
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.TimeZone
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.SyncRequest
import model.WhoAmIResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.AppPreferences
import repository.MomentFactory
import repository.PolicyRepository
import repository.RepContentRepository
import types.ActType
import types.ContentType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncMomentRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var zone: TimeZone
    private lateinit var database: AppDatabase
    /**
     * Every generation request in call order; tests use single() to require exactly one.
     */
    private val requests = mutableListOf<GenerateRequestParameters>()
    /**
     * Set by the preferences' setLastUsedContentsTime, so a test can read what the sync saved.
     */
    private var lastUsedContentsTime: Any? = null

    /** Stands in for the clustering and description steps: all the contents make one moment. */
    private val generator = fake<MomentFactory>("generateMoments" to { args ->
        val request = args[0] as GenerateRequestParameters
        // Records the request before building the moment, so a failing build still leaves the
        // request visible.
        requests.add(request)
        @Suppress("UNCHECKED_CAST")
        val items = request.contents as List<ClusterItem>
        // An empty item list gives an empty buffer, which also keeps moment() from calling minOf
        // on an empty list, where it would throw.
        SyncBuffer(1).also { if (items.isNotEmpty()) (it.items as MutableList<Any>).add(moment("moment-1", items)) }
    })

    @Before
    fun setUp() {
        // the first sync of the default schedule (19:00) may run from 18:30 to 20:00 and reads the
        // contents taken from 06:00 to 19:00
        zone = setLocalTime(LocalTime.of(19, 10))
        // Registers GalleryProvider under the "media" authority, so content URIs with that
        // authority reach it.
        Robolectric.buildContentProvider(GalleryProvider::class.java).create(ProviderInfo().also { it.authority = "media" })
        // Allows queries on the test thread, where runBlocking runs each test.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
        // Restores the zone saved in setUp, so the changed default zone does not carry over into
        // later tests.
        TimeZone.setDefault(zone)
    }

    /**
     * Epoch milliseconds of today at the given time, in the zone set by setLocalTime.
     */
    private fun today(time: LocalTime) = TimeUtils.toEpochMillis(LocalDate.now().atTime(time))

    /**
     * Absolute path of a file under DCIM/Camera, matching the relative_path stored with each row.
     */
    private fun path(name: String) = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/" + name

    /** A photo the camera stored in MediaStore; returns its id. */
    private fun photo(id: Long, name: String, takenAt: Long): Long {
        // media_type 1 is an image in MediaStore's file columns; a video uses 3.
        val values = ContentValues().apply {
            put("_id", id)
            put("media_type", 1)
            put("datetaken", takenAt)
            put("_display_name", name)
            put("relative_path", "DCIM/Camera/")
        }
        // parseId reads the id back from the returned URI; !! fails the test if the insert
        // returned null.
        return ContentUris.parseId(context.contentResolver.insert(MediaStoreReader.FILES_URI, values)!!)
    }

    private fun moment(id: String, items: List<ClusterItem>): MomentWithContentAndPeopleDBEntity {
        // The moment spans from the earliest to the latest time taken among its items.
        val start = items.minOf { it.media.timeTakenAt }
        val end = items.maxOf { it.media.timeTakenAt }
        val act = SubActDBEntity("act-$id", ActType.TAKING_PICTURES, start, end, null, null)
        val moment = MomentDBEntity(id, start, end, System.currentTimeMillis(), "Dinner", "A dinner", ContentCategory.MEAL,
            SentimentType.WARM, "A week of dinners", items.map { it.media.path }, MomentType.SCHEDULED, PlaceCategory.DINING, null)
        return MomentWithContentAndPeopleDBEntity(moment, items.map {
            // Each sub-content id joins the moment id and the item's media id.
            SubContentWithPeopleDBEntity(SubContentDBEntity("$id-${it.media.googleMediaId}", ContentType.MEDIA, id, act, it.media, null), it.people)
        })
    }

    private fun repository(activities: ActivityMemoryRepository = ActivityMemoryRepository()): MomentRepositoryImpl {
        // Null last-used and last-checked times leave no earlier sync time, and
        // setLastUsedContentsTime records its first argument.
        val preferences = fake<AppPreferences>(
            "getLastUsedContentsTime" to { _ -> flowOf(null) },
            "getLastCheckedVisitedPlaceTime" to { _ -> flowOf(null) },
            "getPolicyVersion" to { _ -> flowOf("1") },
            "setLastUsedContentsTime" to { args -> lastUsedContentsTime = args[0] },
        )
        val eventLogger = EventLogger(preferences)
        // Default sync and weekly policies give the schedule that the clock comments in the tests
        // rely on.
        val policies = fake<PolicyRepository>(
            "getSyncPolicy" to { _ -> SyncPolicy.default() },
            "getWeeklySyncPolicy" to { _ -> WeeklySyncPolicy.default() },
        )
        val secMedia = SecMediaIdProvider(context)
        val mediaStore = MediaStoreReader(context)
        // The DAO provider gets a dagger.Lazy that returns the test database, so moments the sync
        // stores can be checked directly.
        return MomentRepositoryImpl(
            context, MomentDaoProvider(dagger.Lazy<Any> { database }), activities, ContextEngineRepository(VisitedDataSource(context)),
            MediaDbEntityMapper(secMedia, mediaStore), preferences, eventLogger, fake<RepContentRepository>(), mediaStore, secMedia,
            MediaEntryFetcher(secMedia), generator, policies, SyncTimeCalculator(eventLogger, preferences, policies),
            fake<PolicySyncListener>(),
        )
    }

    private fun pushedInsightIds(): List<String> {
        // Reads the in-memory AppSearch store under filesDir/appsearch/moments and returns the ids
        // on the first result page.
        val session = InMemoryAppSearchSession.open(File(context.filesDir, "appsearch").absolutePath + "/moments")
        return session.search("", SearchSpec.Builder().build()).nextPageAsync.get().map { it.genericDocument.id }
    }

    @Test
    fun syncTurnsThePhotosOfItsWindowIntoAStoredAndPushedMoment() = runBlocking {
        val lunch = today(LocalTime.of(12, 0))
        val coffee = today(LocalTime.of(15, 30))
        photo(1, "lunch.jpg", lunch)
        photo(2, "coffee.jpg", coffee)
        // Taken at 19:05, after the window's 19:00 end, so only lunch and coffee should reach the
        // generator.
        photo(3, "later.jpg", today(LocalTime.of(19, 5)))
        val repository = repository()

        repository.syncMoments(SyncRequest(1, false))

        // Exactly one generation request, holding the two photos inside the window in the order
        // they were taken.
        assertEquals(listOf(path("lunch.jpg"), path("coffee.jpg")),
            requests.single().contents.map { (it as ClusterItem).media.path })
        // Moment times run from lunch to coffee as moment() takes them from the items, and each
        // image carries an empty second field.
        val expected = MomentsProviderData(
            MomentsProviderMomentData("moment-1", "Dinner", "A dinner", lunch, coffee),
            listOf(MomentsProviderImageData(path("lunch.jpg"), "", lunch), MomentsProviderImageData(path("coffee.jpg"), "", coffee)),
            emptyList(), emptyList(), emptyList(), emptyList(), null,
        )
        // The provider is given the repository directly, so its reply comes from this test's
        // database.
        val provider = MomentsProvider().also { it.repository = repository }
        val reply = provider.call("get_moments", null, Bundle().apply { putString("moment_id", "moment-1") })!!
        // The reply holds the data as a JSON string, so the expected value is serialised the same
        // way before comparing.
        assertEquals(Gson().toJson(expected), reply.getString("key_provider_data"))
        // The pushed insight id is "moments_" followed by the moment's start, the lunch time in
        // milliseconds.
        assertEquals(listOf("moments_$lunch"), pushedInsightIds())
        // The saved last-used time is coffee, the latest photo the sync used.
        assertEquals(coffee, lastUsedContentsTime)
        assertEquals(1, repository.getWeeklyMoments()!!.weeklyMoments.size)
    }

    @Test
    fun syncedVideoIsListedAmongTheLatestVideos() = runBlocking {
        val noon = today(LocalTime.NOON)
        // media_type 3 marks the row as a video.
        insert(MediaStoreReader.FILES_URI.toString(), "_id" to 4L, "media_type" to 3L, "datetaken" to noon,
            "_display_name" to "clip.mp4", "relative_path" to "DCIM/Camera/")
        // An eight-byte file, so the size reported for the clip is 8.
        File(path("clip.mp4")).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(8))
        val repository = repository()

        repository.syncMoments(SyncRequest(1, false))

        // The clip's content URI is FILES_URI with id 4 appended; the expected data lists it in
        // two of its lists.
        val clip = MomentsProviderMediaData(path("clip.mp4"), "${MediaStoreReader.FILES_URI}/4", "", noon, 8)
        // With one item, start and end are both noon.
        assertEquals(MomentsProviderData(MomentsProviderMomentData("moment-1", "Dinner", "A dinner", noon, noon),
            listOf(MomentsProviderImageData(path("clip.mp4"), "", noon)), listOf(clip), emptyList(), listOf(clip), emptyList(), null),
            repository.getMoments("moment-1"))
    }

    @Test
    fun weeklySyncPushesTheWeeksMomentAsTheWeeklyInsight() = runBlocking {
        // the last sync (06:00) reads the day before; the weekly insight is shown from 10:00 to 18:00
        setLocalTime(LocalTime.of(6, 10))
        // Noon yesterday: today's noon minus 86,400,000 ms, inside the day the 06:00 sync reads.
        val lunch = today(LocalTime.of(12, 0)) - 86_400_000L
        photo(1, "lunch.jpg", lunch)
        val repository = repository()
        // Stores the moment first, so the lifetime sync below has one to push as the weekly
        // insight.
        repository.syncMoments(SyncRequest(4, false))

        repository.syncLifetimeMoments(SyncRequest(4, true))

        // Sorted, so the check does not depend on search order; both ids end in the lunch time.
        assertEquals(listOf("moments_$lunch", "weekly_moments_$lunch"), pushedInsightIds().sorted())
        // Reads each weekly entry's moment.momentId from its JSON tree.
        assertEquals(listOf("moment-1"), repository.getWeeklyMoments()!!.weeklyMoments.map { Gson().toJsonTree(it).asJsonObject["moment"].asJsonObject["momentId"].asString })
    }

    @Test
    fun syncRemovesMomentsOlderThanAWeek() = runBlocking {
        // Created nine days before today's noon, beyond a week, so the next sync should delete it.
        database.momentDao.insertMoment(MomentDBEntity("old", 1L, 2L, today(LocalTime.NOON) - 9 * 86_400_000L, "Old", "An old one",
            ContentCategory.MEAL, SentimentType.WARM, null, emptyList(), MomentType.SCHEDULED, PlaceCategory.DINING, null))
        val repository = repository()

        repository.syncMoments(SyncRequest(1, false))

        assertNull(repository.getMoments("old"))
    }

    @Test
    fun whoAmITestSyncMakesAMomentFromTheActivityPhotos() = runBlocking {
        val takenAt = today(LocalTime.of(10, 0))
        // photo returns the id MediaStore assigned, which builds the activity's content URI below.
        val id = photo(5, "park.jpg", takenAt)
        val memory = MemoryProvider.getMemoryService(context)
        // An activity "act-1" whose only media points at the inserted photo's content URI.
        memory.activities.add(TakingPicturesActivity("act-1",
            listOf(Media("m5", ContentUris.withAppendedId(MediaStoreReader.FILES_URI, id).toString(), id)), emptyList(), takenAt, null))
        val activities = ActivityMemoryRepository().also { it.memoryService = memory }
        val repository = repository(activities)

        // An unknown activity id gives result code 101, and the later single() on requests shows
        // that this call made no generation request.
        assertEquals(101, repository.requestWhoAmITestSync("act-unknown").resultCode)
        val result: WhoAmIResult = repository.requestWhoAmITestSync("act-1")

        assertEquals(0, result.resultCode)
        // The activity's one photo is the whole content of the single generation request.
        assertEquals(listOf(path("park.jpg")), requests.single().contents.map { (it as ClusterItem).media.path })
        // Over the full time range the database holds exactly one moment, the generated
        // "moment-1".
        assertEquals("moment-1", database.momentDao.getMomentsBetween(0, Long.MAX_VALUE).single().let {
            (it as MomentWithContentAndPeopleDBEntity).moment.momentId
        })
    }
}
