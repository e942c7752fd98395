/*
 * Exercises EventServiceImpl against binders registered with the shadow application. The serve
 * helper maps the bind-event-service intent, aimed at the package Util names, to a given binder,
 * so EventServiceImpl's bind reaches it. One test answers a keyword query from
 * EventBindingService.events and expects every matching event back in insertion order. The other
 * answers queryAllEvents with an error and expects both the exception text and that no service
 * connection is left bound. The shared event list is emptied after each test.
 */
package app.visits

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.samsung.android.moneta.service.EventBindingService
import com.samsung.android.sdk.moneta.common.Util
import com.samsung.android.sdk.moneta.event.IEventService
import com.samsung.android.sdk.moneta.event.IEventServiceResponse
import com.samsung.android.sdk.moneta.event.entity.What
import com.samsung.android.sdk.moneta.event.entity.When
import com.samsung.android.sdk.moneta.event.entity.event.Event
import com.samsung.android.sdk.moneta.event.service.EventServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * In the instrumentation-test looper mode the main looper runs on a thread of its own, apart from
 * the test thread that blocks in runBlocking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class EventServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun clear() = EventBindingService.events.clear()

    @Test
    fun eventsForAKeywordComeBackFromTheEventService() = runBlocking {
        serve(EventBindingService().onBind(null))
        // Twenty-five matching events plus one flight event that the expected result leaves out,
        // so the assertion checks both filtering and that all 25 come back in the order they were
        // added.
        EventBindingService.events += (1..25).map { event("dinner-$it", "Dinner with Ann") }
        EventBindingService.events += event("flight", "Flight to Jeju")

        val found = EventServiceImpl(app).queryEvents(listOf("dinner"))

        assertEquals((1..25).map { "dinner-$it" }, found.map { it.id })
    }

    @Test
    fun aQueryThatTheServiceAnswersWithAnErrorStillUnbinds() {
        // Only queryAllEvents answers, and it answers with an error; the keyword and option
        // queries never call back.
        serve(object : IEventService.Stub() {
            override fun queryEventsContaingKeyword(keywords: List<String>, response: IEventServiceResponse) = Unit
            override fun queryEvents(option: Bundle, response: IEventServiceResponse) = Unit
            override fun queryAllEvents(response: IEventServiceResponse) = response.onError(500, "busy")
        })

        // The error reply surfaces as an exception thrown out of queryAllEvents, carrying the code
        // 500 and the text the service passed to onError.
        val error = assertThrows(Exception::class.java) { runBlocking { EventServiceImpl(app).queryAllEvents() } }

        assertEquals("Response error code: 500, message: busy", error.message)
        // An empty list of bound connections shows the client unbound even though the call failed.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    /**
     * Makes bindService on the application connect the intent EventServiceImpl binds with to the
     * given binder.
     */
    private fun serve(binder: IBinder) {
        val pkg = Util.getMonetaApplicationPackageName(app)
        val intent = Intent("com.samsung.android.moneta.service.intent.action.BIND_EVENT_SERVICE").setPackage(pkg)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(pkg, EventBindingService::class.java.name), binder
        )
    }

    /**
     * Builds an event with the given id and title, fixed times 1000 and 2000, and content URIs
     * keyed by the id; the last argument is left null.
     */
    private fun event(id: String, title: String) = Event(
        id,
        What(title, "com.samsung.android.calendar", "content://events/$id"),
        When(1_000L, 2_000L, "com.samsung.android.calendar", "content://events/$id"),
        null
    )
}
