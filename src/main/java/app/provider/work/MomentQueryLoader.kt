/*
 * Looks up one moment row by id inside a Room transaction, builds a moment entity with its
 * sub-contents, maps it to provider data and stores the result in the caller's holder. The cursor
 * is read twice: a first pass collects the distinct moment ids into a map that is handed to the
 * DAO's fillSubContents, then the first row is decoded column by column and joined with the list
 * stored under its id. The cursor, statement and transaction are released in nested finally
 * blocks. When no row matches, the holder is set to null and an info line is logged.
 */
package app.provider.work

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.secure.MomentRepositoryImpl
import app.database2.MomentEnumConverters
import app.db.entity.LocationModel
import app.db.entity.MomentDBEntity
import app.db.entity.MomentWithContentAndPeopleDBEntity
import app.db.entity.SubContentWithPeopleDBEntity
import app.media.ProviderDataMapper
import app.util.Logger2
import com.google.gson.Gson
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl
import com.samsung.android.app.moments.provider.MomentsProvider
import kotlin.jvm.internal.Ref

/**
 * Query the `momentDB` entry with moment_id = [momentId] and map it to provider data.
 *
 * Populates [holder] with the mapped entry. If the query executes successfully,
 * but no entries are matched, [holder] is populated with null.
 */
internal suspend fun MomentQueryLoader(
    holder: Ref.ObjectRef<Any?>,
    provider: MomentsProvider,
    momentId: String
) {
    // The DAO is reached through the repository's database, so provider.repository must be a
    // MomentRepositoryImpl or this cast throws ClassCastException.
    val dao = (provider.repository as MomentRepositoryImpl).database.getMomentDao()
    val converters = dao.holder
    // One bind argument is declared here; the statement goes back to Room's pool through release()
    // in the inner finally block.
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM momentDB WHERE moment_id = ? ", 1)
    statement.bindString(1, momentId)
    val db: RoomDatabase = dao.db as AppDatabase_Impl
    // Room throws IllegalStateException here if the call runs inside a suspending transaction,
    // before any transaction is opened.
    db.assertNotSuspendingTransaction()
    // This is paired with endTransaction in the outer finally block; setTransactionSuccessful is
    // reached only if mapping completes, so an exception leaves the transaction uncommitted.
    db.beginTransaction()
    val result = try {
        val cursor = query(db, statement, true)
        try {
            // All column indexes are resolved up front; a missing column throws
            // IllegalArgumentException before any row is read.
            val idIndex = getColumnIndexOrThrow(cursor, "moment_id")
            val startAtIndex = getColumnIndexOrThrow(cursor, "start_at")
            val endAtIndex = getColumnIndexOrThrow(cursor, "end_at")
            val createAtIndex = getColumnIndexOrThrow(cursor, "create_at")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val descriptionTypeIndex = getColumnIndexOrThrow(cursor, "description_type")
            val sentimentalTypeIndex = getColumnIndexOrThrow(cursor, "description_sentimental_type")
            val weeklyDescriptionIndex = getColumnIndexOrThrow(cursor, "weekly_description")
            val repContentIdsIndex = getColumnIndexOrThrow(cursor, "rep_content_ids")
            val generationTypeIndex = getColumnIndexOrThrow(cursor, "generation_type")
            val categoryIndex = getColumnIndexOrThrow(cursor, "category")
            val latitudeIndex = getColumnIndexOrThrow(cursor, "repLocation_latitude")
            val longitudeIndex = getColumnIndexOrThrow(cursor, "repLocation_longitude")

            // Collect the moment ids first so that the related rows can be fetched in one go.
            val contents = ArrayMap<String, ArrayList<SubContentWithPeopleDBEntity>>()
            // First pass: every distinct non-null id gets an empty list for the DAO to fill, so
            // repeated ids share one entry.
            while (cursor.moveToNext()) {
                val key = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                if (key != null && !contents.containsKey(key)) {
                    contents.put(key, ArrayList())
                }
            }
            // Returns the cursor to before the first row after the id pass.
            cursor.moveToPosition(-1)
            dao.fillSubContents(contents)

            // Only the first row is mapped; any further rows with the same id are ignored, and an
            // empty result yields a null entity.
            val entity = if (cursor.moveToFirst()) {
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val startAt = cursor.getLong(startAtIndex)
                val endAt = cursor.getLong(endAtIndex)
                val createAt = cursor.getLong(createAtIndex)
                val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val descriptionTypeText =
                    if (cursor.isNull(descriptionTypeIndex)) null else cursor.getString(descriptionTypeIndex)
                // Enum columns are stored as text, and a NULL column passes null into the
                // converter.
                val descriptionType = MomentEnumConverters.descriptionTypeFromString(descriptionTypeText)
                val sentimentalType = MomentEnumConverters.descriptionSentimentalTypeFromString(
                    if (cursor.isNull(sentimentalTypeIndex)) null else cursor.getString(sentimentalTypeIndex)
                )
                val weeklyDescription =
                    if (cursor.isNull(weeklyDescriptionIndex)) null else cursor.getString(weeklyDescriptionIndex)
                val repContentIdsJson =
                    if (cursor.isNull(repContentIdsIndex)) null else cursor.getString(repContentIdsIndex)
                // The column holds a JSON string array, e.g. ["a","b"] becomes listOf("a", "b");
                // the safe call covers Gson returning null for a literal null.
                val repContentIds = if (repContentIdsJson != null) {
                    Gson().fromJson(repContentIdsJson, Array<String>::class.java)?.toList()
                } else {
                    null
                }
                val generationType = MomentEnumConverters.generationTypeFromString(
                    if (cursor.isNull(generationTypeIndex)) null else cursor.getString(generationTypeIndex)
                )
                val category = MomentEnumConverters.momentCategoryFromString(
                    if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                )
                // Location is null only when both columns are NULL; latitude 37.5 with a NULL
                // longitude gives LocationModel(37.5, null).
                val location = if (cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex)) {
                    null
                } else {
                    val latitude = if (cursor.isNull(latitudeIndex)) null else cursor.getDouble(latitudeIndex)
                    val longitude = if (cursor.isNull(longitudeIndex)) null else cursor.getDouble(longitudeIndex)
                    LocationModel(latitude, longitude)
                }
                val moment = MomentDBEntity(
                    id, startAt, endAt, createAt, title, description, descriptionType,
                    sentimentalType, weeklyDescription, repContentIds, generationType, category, location
                )
                val key = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                // A non-null id was registered in the first pass, so its list is present; a null
                // id gets a fresh empty list.
                val momentContents = if (key != null) contents.get(key) else ArrayList()
                MomentWithContentAndPeopleDBEntity(moment, momentContents)
            } else {
                null
            }
            // Marking success inside the try means endTransaction in the outer finally commits
            // instead of rolling back.
            db.setTransactionSuccessful()
            entity
        } finally {
            cursor.close()
            statement.release()
        }
    } finally {
        db.endTransaction()
    }
    val data = if (result != null) ProviderDataMapper.toProviderData(result, false) else null
    if (result == null) {
        Logger2.logInfo(MomentRepositoryImpl.TAG, "getMomentsProviderData", "getMomentWithContentAndPeopleNonFlow is null")
    }
    // The holder is always overwritten, with null when nothing matched.
    holder.element = data
}
