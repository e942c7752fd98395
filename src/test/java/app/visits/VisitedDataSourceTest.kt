/*
 * Tests VisitedDataSource against a context engine service registered with the shadow application
 * under its component name. Before each test, the setup adds one place with label 1 and one area
 * with no label. Each has coordinates, a radius, an empty address list, one point of interest and
 * two stays. After each test, all four lists are emptied. The tests check which stays come back
 * for a range, that a missing address list yields empty addresses, and that over-long or backwards
 * ranges fail with IllegalArgumentException inside the Result.
 */
package app.visits

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.samsung.android.ce.ContextEngineSystemService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class VisitedDataSourceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    @Before
    fun registerContextEngine() {
        // Binding to this component returns the binder the service gives for the start action,
        // which is how VisitedDataSource reaches the place and area data below.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.samsung.android.mcfds", "com.samsung.android.ce.ContextEngineSystemService"),
            ContextEngineSystemService().onBind(Intent("com.samsung.android.ce.ACTION_START"))
        )
        ContextEngineSystemService.places += place("KEY_FVP_ID", 7, label = 1)
        ContextEngineSystemService.areas += place("KEY_VA_ID", 3, label = null)
        ContextEngineSystemService.placeRecords += stay("KEY_FVP_ID", 7, 100 * minute, 130 * minute)
        // The second place stay runs from minute 5000 to 5100, beyond the 0 to 1000 minute range
        // queried below, so only the first stay comes back.
        ContextEngineSystemService.placeRecords += stay("KEY_FVP_ID", 7, 5000 * minute, 5100 * minute)
        ContextEngineSystemService.areaRecords += stay("KEY_VA_ID", 3, 100 * minute, 130 * minute)
        // The area's two stays last 30 minutes (100 to 130) and 5 minutes (200 to 205); both fall
        // inside the queried range.
        ContextEngineSystemService.areaRecords += stay("KEY_VA_ID", 3, 200 * minute, 205 * minute)
    }

    @After
    fun clear() {
        listOf(ContextEngineSystemService.places, ContextEngineSystemService.areas,
            ContextEngineSystemService.placeRecords, ContextEngineSystemService.areaRecords).forEach { it.clear() }
    }

    @Test
    fun visitsInTheRangeComeBackFromTheContextEngine() = runBlocking {
        val source = VisitedDataSource(app)

        // getOrThrow rethrows any failure held in the Result, and the non-null assertion requires
        // an actual list.
        val places = source.getVisitedPlaces(0L, 1000 * minute).getOrThrow()!!
        assertEquals(1, places.size)
        assertEquals(7, places[0].placeId)
        assertEquals(1, places[0].label)
        assertEquals(100 * minute, places[0].ingressTime)
        assertEquals(130 * minute, places[0].egressTime)
        // Latitude 37.5 and the point-of-interest name come straight from the bundle built by
        // place().
        assertEquals(37.5, places[0].latitude, 0.0)
        assertEquals("Cafe", (places[0].pois[0] as app.visit.PoiWrapper).name)

        // the five-minute stay at the area is dropped, the half-hour one kept
        val areas = source.getVisitedAreas(0L, 1000 * minute).getOrThrow()!!
        assertEquals(listOf(3), areas.map { it.areaId })
        assertEquals(100 * minute, areas[0].ingressTime)
        // The radius 200.0 is the value place() writes under the radius key.
        assertEquals(200.0, areas[0].radius, 0.0)
    }

    @Test
    fun visitsWithoutAnAddressListComeBackWithNoAddresses() = runBlocking {
        (ContextEngineSystemService.places + ContextEngineSystemService.areas).forEach { it.remove("KEY_ADDRESS") }
        // The address list key was just removed from the bundles already held by the service,
        // before this source is made.
        val source = VisitedDataSource(app)

        assertEquals(emptyList<Any>(), source.getVisitedPlaces(0L, 1000 * minute).getOrThrow()!![0].addresses)
        assertEquals(emptyList<Any>(), source.getVisitedAreas(0L, 1000 * minute).getOrThrow()!![0].addresses)
    }

    @Test
    fun aRangeOverFiveWeeksOrBackwardsIsRefused() = runBlocking {
        val source = VisitedDataSource(app)
        // Forty-two days, that is 60,480 minutes, which the test expects to be refused as too
        // long.
        val sixWeeks = 42L * 24 * 60 * minute

        val tooLong = source.getVisitedPlaces(0L, sixWeeks)
        // Start of 1000 minutes with end of 0, so the range runs backwards.
        val backwards = source.getVisitedAreas(1000 * minute, 0L)

        assertTrue(tooLong.exceptionOrNull() is IllegalArgumentException)
        assertTrue(backwards.exceptionOrNull() is IllegalArgumentException)
    }

    /**
     * Builds a place or area bundle: the id goes under the key passed in, and the label key is
     * written only when label is non-null.
     */
    private fun place(idKey: String, id: Int, label: Int?) = Bundle().apply {
        putInt(idKey, id)
        putDouble("KEY_LATITUDE", 37.5)
        putDouble("KEY_LONGITUDE", 127.0)
        putDouble("KEY_RADIUS", 200.0)
        label?.let { putInt("KEY_LABEL", it) }
        putParcelableArrayList("KEY_ADDRESS", arrayListOf<android.location.Address>())
        putParcelableArrayList("KEY_POI", arrayListOf(Bundle().apply { putString("KEY_POI_NAME", "Cafe") }))
    }

    /**
     * A stay bundle whose timestamp equals its ingress time.
     */
    private fun stay(idKey: String, id: Int, ingress: Long, egress: Long) = Bundle().apply {
        putInt(idKey, id)
        putLong("KEY_TIMESTAMP", ingress)
        putLong("KEY_INGRESS_TIME", ingress)
        putLong("KEY_EGRESS_TIME", egress)
    }
}
