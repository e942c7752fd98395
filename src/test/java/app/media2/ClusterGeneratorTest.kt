/*
 * Tests ClusterGenerator's grouping of ClusterItems (one media entry plus people groups) into
 * clusters by place and time. The tests also cover daily mode, merges by shared people groups and
 * visited areas, the minimum cluster size, holding back near a sync time, and visited places.
 * setUp wires PolicyRepository, EventLogger and SyncTimeCalculator over one DataStore in a
 * temporary folder, so a policy saved in a test is what the generator reads. Items are stamped at
 * fixed times on one date through at(), generate runs the suspend call blocking, and spans reduces
 * clusters to start/end pairs.
 */
package app.media2

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import app.appsearch.model.PlaceCategory
import app.cluster.ScheduledOptions
import app.data.secure.PolicyRepository
import app.data.secure.SecureStorageSource
import app.db.entity.SubMediaEntity
import app.db.entity.SubPeopleEntity
import app.media.EventLogger
import app.media.SyncTimeCalculator
import app.visits.VisitedAreaWithTime
import app.visits.VisitedPlaceWithTime
import cluster.Cluster
import cluster.ClusterItem
import cluster.ClusterType
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy
import com.samsung.android.app.moments.data.entity.policy.SingleSyncPolicy
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy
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
import preferences.PreferencesSerializer
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClusterGeneratorTest {
    /**
     * A new folder for each test keeps saved policies from carrying over.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var generator: ClusterGenerator
    private lateinit var policies: PolicyRepository

    // About 7 km apart
    private val placeA = 37.5665 to 126.9780
    private val placeB = 37.6000 to 127.0500

    @Before
    fun setUp() {
        val prefs = SecureStorageSource(DataStoreFactory.create(PreferencesSerializer()) { File(tmp.root, "prefs.pb") })
        val logger = EventLogger(prefs)
        policies = PolicyRepository(prefs, logger)
        generator = ClusterGenerator(policies, logger, SyncTimeCalculator(logger, prefs, policies))
    }

    /**
     * A fixed date in the system zone, so expected spans use the same conversion as the items.
     */
    private fun at(hour: Int, minute: Int): Long =
        LocalDateTime.of(2025, 5, 10, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * The time fills the media's first and fourth fields and names its id and path; latitude and
     * longitude come from the place or stay null. Each group id becomes one SubPeopleEntity.
     */
    private fun item(time: Long, place: Pair<Double, Double>?, tags: String? = null, groupIds: List<Long> = emptyList()) = ClusterItem(
        SubMediaEntity(time, "sec$time", MediaType.IMAGE, time, "/dcim/$time.jpg", tags, null, place?.first, place?.second, null, null),
        groupIds.map { SubPeopleEntity("person$it", null, it, it, null, null, null) },
    )

    /**
     * An area at placeA between the given ingress and egress times, with its other fields fixed.
     */
    private fun area(ingress: Long, egress: Long) =
        VisitedAreaWithTime(1, ingress, egress, placeA.first, placeA.second, arrayListOf<Any>(), 500.0, emptyList<Any>(), 1f, 3)

    private fun generate(
        items: List<ClusterItem>, isLastSync: Boolean = false, daily: Boolean = false, places: List<VisitedPlaceWithTime> = emptyList(),
        areas: List<VisitedAreaWithTime> = emptyList(),
    ): List<Cluster> = runBlocking {
        generator.generateClusters(ScheduledOptions(1), places, areas, items, isLastSync, daily)
    }

    private fun List<Cluster>.spans() = map { it.startTime to it.endTime }

    /**
     * Each group has three located items plus one unlocated item inside its time span.
     */
    private val twoPlacesTwoTimes = listOf(
        item(at(10, 0), placeA, "[pasta, noodles]"), item(at(10, 5), placeA), item(at(10, 10), null), item(at(10, 20), placeA),
        item(at(14, 0), placeB), item(at(14, 5), null), item(at(14, 10), placeB), item(at(14, 20), placeB),
        // alone, without a place: no cluster takes it
        item(at(16, 30), null),
    )

    @Test
    fun groupsByPlaceAndTimeAndFoldsUnlocatedItems() {
        val clusters = generate(twoPlacesTwoTimes)

        // The 16:30 item belongs to no cluster, and each unlocated item inside a span is folded
        // into its neighbours' cluster.
        assertEquals(listOf(at(10, 0) to at(10, 20), at(14, 0) to at(14, 20)), clusters.spans())
        assertEquals(listOf(4, 4), clusters.map { it.items.size })
        // A cluster's latitude comes from its located items.
        assertEquals(listOf(placeA.first, placeB.first), clusters.map { it.latitude })
        assertEquals(setOf(ClusterType.GEO_AND_TIME), clusters.map { it.clusterType }.toSet())
        assertEquals(setOf(PlaceCategory.UNKNOWN), clusters.map { it.category }.toSet())
    }

    @Test
    fun dailyMomentsPutEveryItemInOneCluster() {
        val clusters = generate(twoPlacesTwoTimes, daily = true)

        // Daily mode takes all 9 items, including the lone 16:30 one, so the span runs from 10:00
        // to 16:30.
        assertEquals(listOf(at(10, 0) to at(16, 30)), clusters.spans())
        assertEquals(ClusterType.DAILY_INTEGRATED, clusters.single().clusterType)
        assertEquals(9, clusters.single().items.size)
    }

    @Test
    fun clustersSharingTwoPeopleGroupsMergeIntoSocial() {
        val sameGroups = listOf(1L, 2L)
        // Only the first item of each three-item cluster carries groups, here both 1 and 2.
        val morning = listOf(item(at(10, 0), placeA, groupIds = sameGroups), item(at(10, 5), placeA), item(at(10, 10), placeA))
        val merged = generate(morning + listOf(item(at(11, 30), placeB, groupIds = sameGroups), item(at(11, 35), placeB), item(at(11, 40), placeB)))

        assertEquals(listOf(at(10, 0) to at(11, 40)), merged.spans())
        assertEquals(PlaceCategory.SOCIAL, merged.single().category)
        assertEquals(ClusterType.MERGED, merged.single().clusterType)

        // One shared group is under the policy's minimum of two
        val apart = generate(morning + listOf(item(at(11, 30), placeB, groupIds = listOf(1L, 3L)), item(at(11, 35), placeB), item(at(11, 40), placeB)))
        // Groups 1 and 3 share only group 1 with the morning, so the two clusters stay apart.
        assertEquals(listOf(at(10, 0) to at(10, 10), at(11, 30) to at(11, 40)), apart.spans())
    }

    @Test
    fun clusterUnderMinimumContentsIsDropped() {
        val clusters = generate(listOf(
            item(at(10, 0), placeA), item(at(10, 5), placeA), item(at(10, 10), placeA),
            item(at(14, 0), placeB), item(at(14, 5), placeB),
        ))

        // Three items at placeA are kept, while the two-item cluster at placeB is dropped.
        assertEquals(listOf(at(10, 0) to at(10, 10)), clusters.spans())
    }

    @Test
    fun clusterEndingNearTheSyncTimeWaitsUnlessLastSync() {
        // The first sync of the default schedule runs at 19:00
        val evening = listOf(item(at(18, 10), placeA), item(at(18, 20), placeA), item(at(18, 30), placeA))

        // The cluster ends at 18:30, 30 minutes before the sync, so it is held back; with
        // isLastSync it is emitted.
        assertEquals(emptyList<Pair<Long, Long>>(), generate(evening).spans())
        assertEquals(listOf(at(18, 10) to at(18, 30)), generate(evening, isLastSync = true).spans())
    }

    @Test
    fun clusterEndingBeforeMidnightWaitsForASyncJustAfter() {
        // runBlocking because saving is suspend; the generator reads this schedule through the
        // same repository on the next generate.
        val schedule = SyncPolicy(listOf(SingleSyncPolicy(24, 10, 27, 0, 3)))
        runBlocking { policies.saveGenerationPolicy(GenerationPolicy.default().copy(version = "991231.0", syncPolicy = schedule)) }

        // 23:50 is 20 minutes before the sync at 00:10
        val night = listOf(item(at(23, 30), placeA), item(at(23, 40), placeA), item(at(23, 50), placeA))
        // Held back like the evening case, even though the sync falls on the next calendar day.
        assertEquals(emptyList<Pair<Long, Long>>(), generate(night).spans())
    }

    @Test
    fun visitedPlaceTakesEveryItemOfTheVisit() {
        // label 1 is HOME
        val home = VisitedPlaceWithTime(7, 1, at(13, 0), at(15, 0), placeB.first, placeB.second, emptyList<Any>(), emptyList<Any>(), 1f, 3)
        val clusters = generate(places = listOf(home), items = listOf(
            item(at(10, 0), placeA), item(at(10, 5), placeA), item(at(10, 10), placeA),
            item(at(13, 10), placeB), item(at(13, 40), placeA), item(at(14, 50), null),
        ))

        // The visit runs 13:00–15:00, so the 13:40 item at placeA and the unlocated 14:50 item
        // join the 13:10 item in one cluster.
        assertEquals(listOf(at(10, 0) to at(10, 10), at(13, 10) to at(14, 50)), clusters.spans())
        // Only the visit's cluster carries the place label; the morning cluster has none.
        assertEquals(listOf(emptyList(), listOf(1)), clusters.map { it.placeTypes })
        // The visit's cluster takes its latitude from the visited place.
        assertEquals(placeB.first, clusters[1].latitude)
    }

    @Test
    fun overlappingVisitedAreasMergeTheirSpecialPlaceClustersInTurn() {
        // two of three items in each cluster are golf: too few for a tag merge of one cluster
        val golf = "[golf]"
        // The areas overlap between 10:35 and 10:45.
        val clusters = generate(areas = listOf(area(at(9, 55), at(10, 45)), area(at(10, 35), at(11, 15))), items = listOf(
            item(at(10, 0), placeA, golf), item(at(10, 5), placeA, golf), item(at(10, 10), placeA),
            item(at(10, 30), placeB, golf), item(at(10, 35), placeB, golf), item(at(10, 40), placeB),
            item(at(11, 0), placeA, golf), item(at(11, 5), placeA, golf), item(at(11, 10), placeA),
        ))

        // the first area merges the first two clusters, the second that merge with the third
        assertEquals(listOf(at(10, 0) to at(11, 10)), clusters.spans())
        // The merged cluster is classed as a special place.
        assertEquals(PlaceCategory.SPECIAL_PLACE, clusters.single().category)
    }
}
