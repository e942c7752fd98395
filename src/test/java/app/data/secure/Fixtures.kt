package app.data.secure

import android.content.pm.ProviderInfo
import androidx.datastore.core.DataStoreFactory
import app.media.EventLogger
import gallery.GalleryProvider
import org.robolectric.Robolectric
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

/** Policies load on a background coroutine: wait for the field the constructor's launch sets. */
fun <T> awaitLoaded(value: () -> T?): T {
    repeat(500) { value()?.let { return it }; Thread.sleep(10) }
    error("policy not loaded")
}
