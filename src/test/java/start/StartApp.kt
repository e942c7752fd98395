package start

import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.secure.MediaStoreReader
import com.samsung.android.ce.ContextEngineSystemService
import com.samsung.android.scpm.policy.PolicyProvider
import gallery.GalleryProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The start command (README): the host starts the app from its manifest with the stand-ins a phone
 * would have, delivers the boot broadcast, runs the sync works it scheduled, asks the provider and
 * prints what comes back. Run it alone: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name}")
        // The phone's providers and services that the app talks to.
        for (authority in listOf(PolicyProvider.AUTHORITY)) {
            Robolectric.buildContentProvider(PolicyProvider::class.java).create(ProviderInfo().also { it.authority = authority })
        }
        for (authority in listOf("secmedia", "com.samsung.cmh", "media")) {
            Robolectric.buildContentProvider(GalleryProvider::class.java).create(ProviderInfo().also { it.authority = authority })
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.samsung.android.mcfds", "com.samsung.android.ce.ContextEngineSystemService"),
            ContextEngineSystemService().onBind(Intent("com.samsung.android.ce.ACTION_START"))
        )
        // One photo taken an hour ago, as the camera stores it.
        app.contentResolver.insert(MediaStoreReader.FILES_URI, ContentValues().apply {
            put("_id", 1L); put("media_type", 1); put("datetaken", System.currentTimeMillis() - 3_600_000L)
            put("_display_name", "photo1.jpg"); put("relative_path", "DCIM/Camera/")
        })
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val workManager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        for (n in 1..4) {
            var infos = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$n").get()
            // The boot receiver schedules on the app's own coroutine scope: wait for it.
            repeat(100) { if (infos.isEmpty()) { Thread.sleep(50); infos = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$n").get() } }
            println("MOMENT_SYNC_WORK_$n: ${infos.map { it.state }}")
        }
        val first = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_1").get().firstOrNull()
        if (first != null) {
            driver.setInitialDelayMet(first.id)
            var state = workManager.getWorkInfoById(first.id).get()?.state
            repeat(200) { if (state?.isFinished != true) { Thread.sleep(50); state = workManager.getWorkInfoById(first.id).get()?.state } }
            println("MOMENT_SYNC_WORK_1 ran: $state")
        }

        val uri = android.net.Uri.parse("content://com.samsung.android.app.moments.provider")
        Thread {
            for (method in listOf("get_event_log", "get_weekly_moments", "get_moments")) {
                val reply: Bundle? = app.contentResolver.call(uri, method, null, Bundle().apply { putString("moment_id", "") })
                println("$method -> ${reply?.keySet()?.associateWith { reply.get(it) }}")
            }
            val out = StringWriter()
            app.contentResolver.acquireContentProviderClient(uri)!!.localContentProvider!!.dump(null, PrintWriter(out), null)
            print(out)
        }.apply { start(); join() }
    }
}
