/*
 * Reads the mfc_score column for one sec_media_id from a content provider and returns it, or null
 * when the query yields no cursor or no row.
 */
package app.data.secure

import android.database.Cursor
import android.net.Uri
import app.util.Logger2

class QueryMfcScoreCoroutine(
    private val dataSource: SecMediaIdProvider,
    private val mediaId: String,
) {
    suspend fun run(): Float? {
        var score: Float? = null

        val uri = Uri.parse("content://com.samsung.cmh/files")
        val cursor: Cursor? =
            dataSource.context.contentResolver.query(
                uri,
                arrayOf("mfc_score"),
                "sec_media_id IS ?",
                arrayOf(mediaId),
                null,
            )
        // use closes the cursor afterwards; a null cursor skips this block and leaves score null.
        cursor?.use {
            if (!it.moveToNext()) {
                Logger2.logWarning(SecMediaIdProvider.TAG, "queryMfcScore", "cursor null or empty")
            } else {
                // Only the first row is read; index 0 is mfc_score, the sole projected column.
                score = it.getFloat(0)
            }
        }

        return score
    }
}
