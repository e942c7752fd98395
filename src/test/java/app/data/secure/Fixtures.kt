package app.data.secure

import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.datastore.core.DataStoreFactory
import app.media.EventLogger
import com.samsung.android.scpm.policy.PolicyProvider
import gallery.GalleryProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesSerializer
import java.io.File

/** Preferences, event log and policies as the app joins them, stored under dir. */
class Policies(dir: File) {
    val prefs = SecureStorageSource(DataStoreFactory.create(PreferencesSerializer()) { File(dir, "prefs.pb") })
    val logger = EventLogger(prefs)
    val repository = PolicyRepository(prefs, logger)
}

/** The gallery's providers and MediaStore, as the phone resolves them by authority. */
fun registerGalleryProviders() {
    for (authority in listOf("secmedia", "com.samsung.cmh", "media")) {
        Robolectric.buildContentProvider(GalleryProvider::class.java).create(ProviderInfo().also { it.authority = authority })
    }
}

/** The policy manager as the phone has it: resolvable by its authority and answering calls. */
fun registerPolicyManager(): PolicyProvider {
    val app = RuntimeEnvironment.getApplication()
    val info = ProviderInfo().apply {
        authority = PolicyProvider.AUTHORITY
        name = PolicyProvider::class.java.name
        packageName = app.packageName
    }
    return Robolectric.buildContentProvider(PolicyProvider::class.java).create(info).get()
        .also { shadowOf(app.packageManager).addOrUpdateProvider(info) }
}

/** A row into the provider of uri: Long, Double or String values. */
fun insert(uri: String, vararg values: Pair<String, Any?>) {
    RuntimeEnvironment.getApplication().contentResolver.insert(Uri.parse(uri), ContentValues().apply {
        values.forEach { (key, value) ->
            when (value) {
                is Long -> put(key, value)
                is Double -> put(key, value)
                else -> put(key, value as String?)
            }
        }
    })
}

/** The on-device language model, serving image captions and summaries in English */
fun installLanguageModel() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.samsung.android.offline.languagemodel"
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.samsung.android.offline.languagemodel"
            metaData = Bundle().apply {
                putString("com.samsung.android.offline.languagemodel.FUNCTION_INFO",
                    """[{"order":1,"language":"en","supportToneConversion":false,"supportCorrection":false,"supportReply":false,"supportFunction":["MomentsImage","Moments"]}]""")
            }
        }
    })
}

/** A photo file of one colour, or of bitmap. */
fun writePhoto(file: File, colour: Int, bitmap: Bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }) {
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Policies load on a background coroutine: wait for the field the constructor's launch sets. */
fun <T> awaitLoaded(value: () -> T?): T {
    repeat(500) { value()?.let { return it }; Thread.sleep(10) }
    error("policy not loaded")
}
