package storage

import android.content.Context
import java.io.File

/**
 * Gives the file the preferences DataStore keeps its PolicyMessage in.
 */
class DataStoreFileProducer(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/$FILE_NAME")

    companion object {
        const val FILE_NAME = "app_preferences.pb"
    }
}
