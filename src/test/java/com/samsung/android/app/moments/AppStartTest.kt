/*
 * Starts the application under Robolectric and drives its generated dependency component. The
 * first test builds MomentsProvider and checks its repository against the component's event-log
 * repository. It then walks the provider's call methods: an unknown method and a version-only
 * get_moments return null, a logged line shows up in get_event_log, and a stored moment comes back
 * by id when called from a non-main thread, as does the dump. The second test sends the arrival
 * broadcast to ContextEngineReceiver and polls the secure preference store until the stored
 * arrival time is no earlier than the send time.
 */
package com.samsung.android.app.moments

import android.content.pm.ProviderInfo
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.appsearch.model.ContentCategory
import app.appsearch.model.MomentType
import app.appsearch.model.SentimentType
import app.database2.MomentDaoProvider
import app.db.entity.MomentDBEntity
import app.data.secure.SecureStorageSource
import app.di.ApplicationComponent
import app.di.PolicyMessage
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.samsung.android.app.moments.receiver.ContextEngineReceiver
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import app.di.BaseMomentsApplication
import kotlinx.coroutines.runBlocking
import com.samsung.android.app.moments.provider.MomentsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.PrintWriter
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndProviderAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as BaseMomentsApplication).generatedComponent() as ApplicationComponent
        val repository = component.eventLogRepository()
        val provider = Robolectric.buildContentProvider(MomentsProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.samsung.android.app.moments.provider" }).get()
        // Accepts either the same instance or one of the same class, so the check holds whether
        // the component hands out one repository or a new one per request.
        assertTrue(provider.repository === repository || provider.repository.javaClass == repository.javaClass)
        assertNull(provider.call("unknown", null, null))
        // A get_moments request carrying only data_version and no moment_id answers null.
        assertNull(provider.call("get_moments", null, Bundle().apply { putInt("data_version", 2412131) }))
        // get_event_log serves the lines logged through the app's EventLogger.
        runBlocking { component.createRepository().logInfo("AppStartTest", "start", "hello") }
        // Each non-null assertion fails the test if the reply bundle or its log string is absent.
        val log = provider.call("get_event_log", null, Bundle())!!.getString("key_provider_event_log")!!
        assertTrue(log, log.contains("start() - hello"))
        // get_moments serves a moment stored in the app's database.
        val dao = (component.appDao.get() as MomentDaoProvider).getMomentDao()
        runBlocking {
            // The id m1 is the one requested below; the description stored here is what the
            // reply's data must contain.
            dao.insertMoment(MomentDBEntity("m1", 1000L, 2000L, 3000L, "A title", "A description",
                ContentCategory.UNKNOWN, SentimentType.NONE, null, emptyList(), MomentType.SCHEDULED, null, null))
        }
        // As on a phone, provider calls arrive on a binder thread, not the main thread.
        val reply = offMain { provider.call("get_moments", null, Bundle().apply { putString("moment_id", "m1") }) }!!
        // The reply reports data version 2412130, a different value from the 2412131 sent in the
        // earlier request.
        assertEquals(2412130, reply.getInt("key_provider_data_version"))
        assertTrue(reply.getString("key_provider_data")!!.contains("A description"))
        // An id with no stored moment answers null.
        assertNull(offMain { provider.call("get_moments", null, Bundle().apply { putString("moment_id", "m2") }) })
        val out = StringWriter()
        offMain { provider.dump(null, PrintWriter(out), null) }
        val lines = out.toString().trim().lines()
        // Only the first and last dump lines are pinned; the lines between are not checked.
        assertEquals("Moments dump start", lines.first())
        assertEquals("Moments dump end", lines.last())
    }

    /**
     * Runs block on a new thread and waits with join. runCatching captures any exception so
     * getOrThrow rethrows it on the test thread, and join ensures result is set before it is read.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun contextEngineIntentStoresTheArrivalTime() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as BaseMomentsApplication).generatedComponent() as ApplicationComponent
        // Read before sending, so any timestamp the receiver stores afterwards is at least this
        // value.
        val before = System.currentTimeMillis()
        app.sendBroadcast(Intent("com.samsung.android.ce.ARRIVED").setComponent(ComponentName(app, ContextEngineReceiver::class.java)))
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val store = (component.preferenceStore.get() as SecureStorageSource).dataStore
        // Reflection reads the private field straight from each stored message.
        val field = PolicyMessage::class.java.getDeclaredField("lastArrivedAtHomeTimestamp_").apply { isAccessible = true }
        // Starts at 0, below any real clock value, so the first pass always sleeps and reads.
        // Polling gives up after 100 tries 20 ms apart, about two seconds, and does nothing
        // further once the value reaches before.
        var stored = 0L
        // The receiver hands the intent to the IO dispatcher: wait for the write.
        repeat(100) { if (stored < before) { Thread.sleep(20); stored = runBlocking { field.getLong(store.data.first()) } } }
        assertTrue(stored >= before)
    }
}
