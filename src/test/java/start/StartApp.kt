package start

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.secure.MediaStoreReader
import app.data.secure.insert
import app.data.secure.installLanguageModel
import app.data.secure.registerGalleryProviders
import app.data.secure.registerPolicyManager
import app.data.secure.writePhoto
import app.util.TimeUtils
import com.samsung.android.ce.ContextEngineSystemService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sync.setLocalTime
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.LocalDate
import java.time.LocalTime

/**
 * The start command (README): the host starts the app from its manifest with the stand-ins a phone
 * would have, delivers the boot broadcast, runs the first sync work it scheduled over photos of its own
 * and prints the moments it made and the provider's answers for them. Run it alone: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name}")
        // The phone's providers and services that the app talks to.
        registerPolicyManager()
        registerGalleryProviders()
        installLanguageModel()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.samsung.android.mcfds", "com.samsung.android.ce.ContextEngineSystemService"),
            ContextEngineSystemService().onBind(Intent("com.samsung.android.ce.ACTION_START"))
        )
        // The first sync of the default schedule (19:00) runs from 18:30 and reads the day from 06:00:
        // it is 19:10, and three photos of lunch were taken at one place, as the camera and gallery store them.
        setLocalTime(LocalTime.of(19, 10))
        for ((n, colour) in listOf(Color.RED, Color.GREEN, Color.BLUE).withIndex()) {
            val id = n + 1L
            val file = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/lunch$id.png").apply { parentFile!!.mkdirs() }
            writePhoto(file, colour)
            val takenAt = TimeUtils.toEpochMillis(LocalDate.now().atTime(12, 5 * n))
            insert(MediaStoreReader.FILES_URI.toString(), "_id" to id, "media_type" to 1L, "datetaken" to takenAt, "_display_name" to file.name, "relative_path" to "DCIM/Camera/")
            insert("content://secmedia/media", "_id" to 10 + id, "media_id" to id, "latitude" to 37.5665, "longitude" to 126.978, "addr" to "Seoul")
            insert("content://secmedia/cmh/scene", "sec_media_id" to 10 + id, "scene_type" to "1", "scene_name" to "pasta", "parent_name" to "food", "ocr_tags" to null)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val workManager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        for (n in 1..4) {
            var infos = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$n").get()
            // The boot receiver schedules on the app's own coroutine scope: wait for it.
            repeat(100) { if (infos.isEmpty()) { idle(); infos = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_$n").get() } }
            println("MOMENT_SYNC_WORK_$n: ${infos.map { it.state }}")
        }
        val first = workManager.getWorkInfosForUniqueWork("MOMENT_SYNC_WORK_1").get().firstOrNull()
        if (first != null) {
            driver.setInitialDelayMet(first.id)
            var state = workManager.getWorkInfoById(first.id).get()?.state
            repeat(600) { if (state?.isFinished != true) { idle(); state = workManager.getWorkInfoById(first.id).get()?.state } }
            println("MOMENT_SYNC_WORK_1 ran: $state")
        }

        val uri = android.net.Uri.parse("content://com.samsung.android.app.moments.provider")
        Thread {
            val out = StringWriter()
            app.contentResolver.acquireContentProviderClient(uri)!!.use { it.localContentProvider!!.dump(null, PrintWriter(out), null) }
            print(out)
            // the moments it made, by the ids the dump lists
            val ids = out.toString().lines().filter { " type: " in it }.map { it.substringBefore(' ') }
            for ((method, id) in listOf("get_event_log" to "", "get_weekly_moments" to "") + ids.map { "get_moments" to it }) {
                val reply: Bundle? = app.contentResolver.call(uri, method, null, Bundle().apply { putString("moment_id", id) })
                println("${"$method $id".trim()} -> ${reply?.keySet()?.associateWith { reply.get(it) }}")
            }
        }.apply { start(); join() }
    }

    /** Runs what is posted to the main thread (service connections, receivers) while a worker thread goes on. */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
