/*
 * Reads and writes moment records in a Room database, and also wraps a SnakeYAML loader and a
 * message actor; the constructor that ran sets kind and decides what the shared fields hold. The
 * read path nests three relation queries. getMomentsBetween maps each moment id to an empty list
 * and has fillSubContents fill those lists. fillSubContents first has fillSubPeople fill a list of
 * people for each sub-content id, then builds each sub-content. The write methods run a prepared
 * statement through CoroutinesRoom.execute and deliver the result through the continuation. The
 * data methods cast the shared fields to the types their kind stores, so they work only on an
 * instance built by the matching constructor.
 */
package app.database;

import androidx.collection.ArrayMap;
import androidx.datastore.core.SimpleActor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import app.db.entity.LocationModel;
import app.db.entity.MomentDBEntity;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.db.entity.SubActDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentWithPeopleDBEntity;
import app.db.entity.SubFaceEntity;
import app.db.entity.SubMediaEntity;
import app.db.entity.SubMediaSessionEntity;
import app.db.entity.SubPeopleEntity;

import android.database.Cursor;

import com.google.gson.Gson;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.appsearch.model.PlaceCategory;
import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.SentimentType;
import model.MediaSessionType;
import model.MediaType;
import types.ActType;
import types.ContentType;

import app.util.Logger2;
import app.database2.MomentEnumConverters;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.yaml.snakeyaml.Yaml;

/**
 * The fields are public, and all but the four statement fields are final. Only the kind 0
 * constructor assigns the statement fields, so on kinds 1 and 2 they stay null.
 */
public final class MomentDao {
    // which constructor built this instance: 0 = DAO, 1 = message actor, 2 = YAML loader
    public final int kind;
    /**
     * Kind 0 keeps the insert adapter here, kind 1 the message consumer and kind 2 the string that
     * toString returns.
     */
    public final Object label;
    /**
     * Kind 0 keeps the description update statement here, which updateDescription casts back, and
     * kind 1 keeps the completion callback. Kind 2 leaves it null.
     */
    public final Object extra;
    /**
     * Kind 0 keeps the Room database, kind 1 the coroutine scope and kind 2 null. Every query
     * method casts this to the database type.
     */
    public final Object db;
    /**
     * Kind 0 keeps the enum converters, kind 1 the SimpleActor and kind 2 the Yaml instance.
     */
    public final Object holder;
    // kind 0 only: the statements the update and delete methods run
    public UpdateQueryAdapter updateMomentStatement;
    public UpdateQueryAdapter deleteMomentStatement;
    public UpdateQueryAdapter updateRepLocationStatement;
    public UpdateQueryAdapter deleteAllStatement;

    /**
     * db is the scope consumers are launched in, label the message consumer and extra the
     * completion callback. holder is the actor that queues the messages and runs the consumer.
     */
    public MomentDao(CoroutineScope scope, Function1 onComplete, Function2 consumeMessage) {
        this.kind = 1;
        this.db = scope;
        this.label = consumeMessage;
        this.extra = onComplete;
        // A message still queued when the scope ends is dropped.
        this.holder = new SimpleActor(scope, onComplete, (message, cause) -> Unit.INSTANCE, consumeMessage);
    }

    /**
     * Builds the YAML loader. holder keeps the loader and label the name toString returns.
     */
    public MomentDao() {
        this.kind = 2;
        this.holder = new Yaml();
        this.extra = null;
        this.db = null;
        // Uses the identity hash code, so two loaders usually get different names, though identity
        // hashes are not guaranteed to be unique.
        this.label = "Yaml:" + System.identityHashCode(this);
    }

    /**
     * Each UpdateQueryAdapter gets the database and an index. The index decides which method uses
     * the statement: 0 feeds updateMoment, 1 deleteMoment, 2 updateRepLocation, 3
     * updateDescription (through extra) and 4 deleteAllMoments. Changing an index here changes
     * which statement a method runs.
     */
    public MomentDao(AppDatabase_Impl __appDatabase) {
        super();
        this.kind = 0;
        MomentEnumConverters converters = new MomentEnumConverters();
        this.holder = converters;
        this.db = __appDatabase;
        this.label = new InsertAdapter(this, __appDatabase, 0);
        new DeleteAdapter(__appDatabase, 0);
        new DeleteAdapter(__appDatabase, 1);
        this.updateMomentStatement = new UpdateQueryAdapter(__appDatabase, 0);
        this.deleteMomentStatement = new UpdateQueryAdapter(__appDatabase, 1);
        this.updateRepLocationStatement = new UpdateQueryAdapter(__appDatabase, 2);
        this.extra = new UpdateQueryAdapter(__appDatabase, 3);
        this.deleteAllStatement = new UpdateQueryAdapter(__appDatabase, 4);
    }

    /**
     * Fills each list in map with the sub-contents of the moment whose id is that list's key, and
     * pairs each sub-content with its people. The caller must put an ArrayList under every key in
     * advance, because this method only appends to existing lists. A row whose moment_id has no
     * list in map is skipped.
     */
    public void fillSubContents(ArrayMap map) {
        Set keys = map.keySet();
        // With no keys, nothing is queried and every list stays as it was.
        if (keys.isEmpty()) {
            return;
        }

        int size = map.size();
        // Room's helper splits a larger map into batches of at most 999 keys, which keeps each IN
        // list within SQLite's usual bound-parameter limit. It then calls back into this method
        // for each batch through DaoActionAdapter index 0. For example, 1500 keys run as one query
        // of 999 keys and another of 501.
        if (size > 999) {
            // too many keys for a single query: fetch in chunks
            RelationUtil.recursiveFetchArrayMap(map, true, new DaoActionAdapter(this, 0));
            return;
        }

        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("SELECT `sub_content_id`,`content_type`,`moment_id`,`act_id`,`act_type`,`act_start_at`,`act_end_at`,`act_latitude`,`act_longitude`,`media_google_media_id`,`media_sec_media_id`,`media_type`,`media_time_taken_at`,`media_path`,`media_tags`,`media_addr`,`media_latitude`,`media_longitude`,`media_ocr_list`,`media_content_uri`,`media_session_id`,`media_session_type`,`media_session_title`,`media_session_duration`,`media_session_artist`,`media_session_album_title` FROM `subContentDB` WHERE `moment_id` IN (");
        int size1 = keys.size();
        // Writes one comma-separated "?" per key, so three keys give "IN (?,?,?)". The acquire
        // call below must get the same count.
        StringUtil.appendPlaceholders(stringBuilder0, size1);
        stringBuilder0.append(")");
        RoomSQLiteQuery roomSQLiteQuery0 = RoomSQLiteQuery.acquire(stringBuilder0.toString(), size1);
        // SQLite bind indexes start at 1. Keys are bound in key-set iteration order, one
        // placeholder each.
        int idx = 1;
        for (Object keyObject : keys) {
            String key = (String) keyObject;
            if (key == null) {
                roomSQLiteQuery0.bindNull(idx);
            } else {
                roomSQLiteQuery0.bindString(idx, key);
            }
            idx += 1;
        }

        Cursor cursor0 = DBUtil.query((AppDatabase_Impl) this.db, roomSQLiteQuery0, true, null);
        try {
            // The loop body runs at most once. It breaks out when the result has no moment_id
            // column, which leaves every list untouched, and otherwise returns after filling. The
            // finally block closes the cursor on both paths and when an exception is thrown.
            while (true) {
                int relationIndex = CursorUtil.getColumnIndex(cursor0, "moment_id");
                if (relationIndex == -1) {
                    break;
                }
                // The first pass keys relationMap by sub-content id (column 0), with one empty
                // list per distinct id. This lets fillSubPeople load the people of every
                // sub-content with a single query.
                ArrayMap relationMap = new ArrayMap();
                while (cursor0.moveToNext()) {
                    String s6 = cursor0.isNull(0) ? null : cursor0.getString(0);
                    if (s6 != null && !relationMap.containsKey(s6)) {
                        relationMap.put(s6, new ArrayList());
                    }
                }

                // Rewinds the cursor to before the first row. Without this, the second pass would
                // start after the last row and add nothing.
                cursor0.moveToPosition(-1);
                // This must run before the second pass, because each SubContentWithPeopleDBEntity
                // built there takes its people list from relationMap.
                this.fillSubPeople(relationMap);
                while (cursor0.moveToNext()) {
                    String s7 = cursor0.isNull(relationIndex) ? null : cursor0.getString(relationIndex);
                    if (s7 != null) {
                        ArrayList entities0 = (ArrayList) map.get(s7);
                        if (entities0 != null) {
                            String s8 = cursor0.isNull(0) ? null : cursor0.getString(0);
                            String contentType = cursor0.isNull(1) ? null : cursor0.getString(1);
                            ContentType contentType5;
                            if (contentType == null) {
                                contentType5 = null;
                            } else {
                                // An unknown content type name is logged and becomes
                                // ContentType.UNKNOWN, so one bad row does not stop the load. A
                                // NULL column stays null.
                                try {
                                    contentType5 = ContentType.valueOf(contentType);
                                } catch (Exception e) {
                                    Logger2.logError(MomentEnumConverters.TAG, "subTypeContentFromString",
                                            "unknown value: " + contentType + ". Therefore set SubTypeContent.UNKNOWN");
                                    contentType5 = ContentType.UNKNOWN;
                                }
                            }
                            String s10 = cursor0.isNull(2) ? null : cursor0.getString(2);
                            String actId = cursor0.isNull(3) ? null : cursor0.getString(3);
                            String actType = cursor0.isNull(4) ? null : cursor0.getString(4);
                            ActType subTypeAct0;
                            // Act types follow the same rule: NULL gives null and an unknown name
                            // is logged and becomes ActType.UNKNOWN.
                            try {
                                subTypeAct0 = actType == null ? null : ActType.valueOf(actType);
                            } catch (Exception e) {
                                Logger2.logError(MomentEnumConverters.TAG, "subTypeActFromString",
                                        "unknown value: " + actType + ". Therefore set SubTypeAct.UNKNOWN");
                                subTypeAct0 = ActType.UNKNOWN;
                            }
                            // Boxed Long and Double values keep SQL NULL as null instead of
                            // turning it into a number.
                            Long actStartAt = cursor0.isNull(5) ? null : cursor0.getLong(5);
                            Long actEndAt = cursor0.isNull(6) ? null : cursor0.getLong(6);
                            Double actLatitude = cursor0.isNull(7) ? null : cursor0.getDouble(7);
                            Double actLongitude = cursor0.isNull(8) ? null : cursor0.getDouble(8);
                            SubActDBEntity subActEntity = new SubActDBEntity(actId, subTypeAct0, actStartAt, actEndAt, actLatitude, actLongitude);
                            SubMediaEntity subMediaEntity;
                            // The media object is built when at least one of columns 9 to 19 is
                            // non-null. When all of them are NULL the sub-content has no media.
                            // The session columns from 20 on are not part of this check.
                            if (cursor0.isNull(9) && cursor0.isNull(10) && cursor0.isNull(11) && cursor0.isNull(12)
                                    && cursor0.isNull(13) && cursor0.isNull(14) && cursor0.isNull(15) && cursor0.isNull(16)
                                    && cursor0.isNull(17) && cursor0.isNull(18) && cursor0.isNull(19)) {
                                subMediaEntity = null;
                            } else {
                                long mediaId = cursor0.getLong(9);
                                String secMediaId = cursor0.isNull(10) ? null : cursor0.getString(10);
                                String mediaType = cursor0.isNull(11) ? null : cursor0.getString(11);
                                MediaType subTypeMedia;
                                try {
                                    // Unknown media type names are logged and become
                                    // MediaType.UNKNOWN, as with the other enums above.
                                    subTypeMedia = mediaType == null ? null : MediaType.valueOf(mediaType);
                                } catch (Exception e) {
                                    Logger2.logError(MomentEnumConverters.TAG, "subTypeMediaFromString",
                                            "unknown value: " + mediaType + ". Therefore set SubTypeMedia.UNKNOWN");
                                    subTypeMedia = MediaType.UNKNOWN;
                                }
                                subMediaEntity = new SubMediaEntity(
                                        mediaId,
                                        secMediaId,
                                        subTypeMedia,
                                        cursor0.getLong(12),
                                        cursor0.isNull(13) ? null : cursor0.getString(13),
                                        cursor0.isNull(14) ? null : cursor0.getString(14),
                                        cursor0.isNull(15) ? null : cursor0.getString(15),
                                        cursor0.isNull(16) ? null : cursor0.getDouble(16),
                                        cursor0.isNull(17) ? null : cursor0.getDouble(17),
                                        cursor0.isNull(18) ? null : cursor0.getString(18),
                                        cursor0.isNull(19) ? null : cursor0.getString(19)
                                );
                            }
                            SubMediaSessionEntity subMediaSessionEntity;
                            // The session object is built when at least one of columns 20 to 25 is
                            // non-null.
                            if (cursor0.isNull(20) && cursor0.isNull(21) && cursor0.isNull(22) && cursor0.isNull(23)
                                    && cursor0.isNull(24) && cursor0.isNull(25)) {
                                subMediaSessionEntity = null;
                            } else {
                                String sessionId = cursor0.isNull(20) ? null : cursor0.getString(20);
                                String sessionType = cursor0.getString(21);
                                MediaSessionType mediaSessionType;
                                // Unlike the other enums, only the exact names MUSIC and VIDEO are
                                // accepted. Any other value throws IllegalArgumentException, which
                                // ends the whole fill after the finally block closes the cursor.
                                if (sessionType.equals("MUSIC")) {
                                    mediaSessionType = MediaSessionType.MUSIC;
                                } else if (sessionType.equals("VIDEO")) {
                                    mediaSessionType = MediaSessionType.VIDEO;
                                } else {
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                            .concat(sessionType));
                                }
                                subMediaSessionEntity = new SubMediaSessionEntity(
                                        sessionId,
                                        mediaSessionType,
                                        cursor0.isNull(22) ? null : cursor0.getString(22),
                                        cursor0.isNull(23) ? null : cursor0.getLong(23),
                                        cursor0.isNull(24) ? null : cursor0.getString(24),
                                        cursor0.isNull(25) ? null : cursor0.getString(25)
                                );
                            }
                            SubContentDBEntity subContentEntity = new SubContentDBEntity(s8, contentType5, s10, subActEntity, subMediaEntity, subMediaSessionEntity);
                            // The people list is looked up by this row's sub-content id, and a
                            // null id gets a new empty list. The stored list is the same object
                            // that fillSubPeople filled, not a copy of it.
                            String key = cursor0.isNull(0) ? null : cursor0.getString(0);
                            ArrayList entities1 = key == null ? new ArrayList() : (ArrayList) relationMap.get(key);
                            entities0.add(new SubContentWithPeopleDBEntity(subContentEntity, entities1));
                        }
                    }
                }

                return;
            }
        } finally {
            cursor0.close();
        }
    }

    /**
     * Fills each list in map, keyed by sub-content id, with the people linked to that sub-content
     * through the cross-ref table. It uses the same empty-map and 999-key batching rules as
     * fillSubContents, calling back through DaoActionAdapter index 1. Because of the inner join, a
     * person linked to two sub-contents comes back as two rows and is added to both lists.
     */
    public void fillSubPeople(ArrayMap map) {
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }

        int size = map.size();
        if (size > 999) {
            // too many keys for a single query: fetch in chunks
            RelationUtil.recursiveFetchArrayMap(map, true, new DaoActionAdapter(this, 1));
            return;
        }

        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("SELECT `subPeopleDB`.`sub_people_id` AS `sub_people_id`,`subPeopleDB`.`contact_id` AS `contact_id`,`subPeopleDB`.`person_id` AS `person_id`,`subPeopleDB`.`group_id` AS `group_id`,`subPeopleDB`.`name` AS `name`,`subPeopleDB`.`relationship` AS `relationship`,`subPeopleDB`.`face_id` AS `face_id`,`subPeopleDB`.`face_orientation` AS `face_orientation`,`subPeopleDB`.`face_pos_top` AS `face_pos_top`,`subPeopleDB`.`face_pos_left` AS `face_pos_left`,`subPeopleDB`.`face_pos_right` AS `face_pos_right`,`subPeopleDB`.`face_pos_bottom` AS `face_pos_bottom`,_junction.`sub_content_id` FROM `subContentPeopleCrossRefDB` AS _junction INNER JOIN `subPeopleDB` ON (_junction.`sub_people_id` = `subPeopleDB`.`sub_people_id`) WHERE _junction.`sub_content_id` IN (");
        int size1 = keys.size();
        StringUtil.appendPlaceholders(stringBuilder0, size1);
        stringBuilder0.append(")");
        RoomSQLiteQuery roomSQLiteQuery0 = RoomSQLiteQuery.acquire(stringBuilder0.toString(), size1);
        int idx = 1;
        for (Object keyObject : keys) {
            String key = (String) keyObject;
            if (key == null) {
                roomSQLiteQuery0.bindNull(idx);
            } else {
                roomSQLiteQuery0.bindString(idx, key);
            }
            idx += 1;
        }

        // The cursor is read in a single forward pass, with no rewind.
        Cursor cursor0 = DBUtil.query((AppDatabase_Impl) this.db, roomSQLiteQuery0, false, null);
        try {
            while (cursor0.moveToNext()) {
                // Column 12 is the junction's sub_content_id, the last column selected. Rows whose
                // key has no list in map are skipped.
                String key = cursor0.isNull(12) ? null : cursor0.getString(12);
                if (key != null) {
                    ArrayList arrayList = (ArrayList) map.get(key);
                    if (arrayList != null) {
                        String s2 = cursor0.isNull(0) ? null : cursor0.getString(0);
                        // The columns follow the select order: personId holds contact_id (column
                        // 1) and personId2 holds person_id (column 2). The constructor below takes
                        // them in that order.
                        Long personId = cursor0.isNull(1) ? null : cursor0.getLong(1);
                        Long personId2 = cursor0.isNull(2) ? null : cursor0.getLong(2);
                        Long groupId = cursor0.isNull(3) ? null : cursor0.getLong(3);
                        String name = cursor0.isNull(4) ? null : cursor0.getString(4);
                        String relationship = cursor0.isNull(5) ? null : cursor0.getString(5);
                        // The face is built when at least one of columns 6 to 11 is non-null. The
                        // face id is read as a Long and the orientation and four position values
                        // as Integers.
                        SubFaceEntity subFaceEntity = cursor0.isNull(6) && cursor0.isNull(7) && cursor0.isNull(8) && cursor0.isNull(9)
                                && cursor0.isNull(10) && cursor0.isNull(11) ? null : new SubFaceEntity(
                                        cursor0.isNull(6) ? null : cursor0.getLong(6),
                                        cursor0.isNull(7) ? null : cursor0.getInt(7),
                                        cursor0.isNull(8) ? null : cursor0.getInt(8),
                                        cursor0.isNull(9) ? null : cursor0.getInt(9),
                                        cursor0.isNull(10) ? null : cursor0.getInt(10),
                                        cursor0.isNull(11) ? null : cursor0.getInt(11)
                                );
                        SubPeopleEntity subPeopleEntity = new SubPeopleEntity(s2, personId, personId2, groupId, name, relationship, subFaceEntity);
                        arrayList.add(subPeopleEntity);
                    }
                }
            }
        } finally {
            cursor0.close();
        }
    }

    /**
     * Returns a Flow of how many moments of one generation type have create_at in the half-open
     * range from startTime to endTime. For example, start 100 and end 200 count 100 to 199 but not
     * 200. Room runs the query again whenever momentDB changes.
     */
    public Flow countMomentsByType(long startTime, long endTime, MomentType type) {
        RoomSQLiteQuery roomSQLiteQuery0 = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM momentDB WHERE (create_at >= ? AND create_at < ?) AND (generation_type = ?) ", 3);
        roomSQLiteQuery0.bindLong(1, startTime);
        roomSQLiteQuery0.bindLong(2, endTime);
        // A null type, or a type whose db value is null, falls back to UNKNOWN's db value. Only if
        // that is also null is NULL bound. "generation_type = NULL" is never true in SQL, so the
        // count is then 0.
        String rawValue = type == null ? null : type.getDbValue();
        if (rawValue == null) {
            rawValue = MomentType.UNKNOWN.getDbValue();
        }

        if (rawValue == null) {
            roomSQLiteQuery0.bindNull(3);
        } else {
            roomSQLiteQuery0.bindString(3, rawValue);
        }

        QueryCallable callable = new QueryCallable(0, this, roomSQLiteQuery0);
        String[] tables = new String[]{"momentDB"};
        // The false flag runs the count outside a transaction. The table list tells Room which
        // table changes should trigger the query to run again.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.db, false, tables, callable);
    }

    /**
     * Blocking read of every moment whose create_at lies between startTime and endTime, with both
     * ends included, ordered by create_at. Start 100 and end 200 therefore include a moment
     * created at 200, unlike countMomentsByType. All three relation queries run inside one
     * transaction, so they read the same state of the database.
     */
    public ArrayList getMomentsBetween(long startTime, long endTime) {
        RoomSQLiteQuery roomSQLiteQuery0 = RoomSQLiteQuery.acquire("SELECT * FROM momentDB WHERE (create_at BETWEEN ? AND ?) ORDER BY create_at", 2);
        roomSQLiteQuery0.bindLong(1, startTime);
        roomSQLiteQuery0.bindLong(2, endTime);
        AppDatabase_Impl appDatabase_Impl0 = (AppDatabase_Impl) this.db;
        // Throws if the calling thread is inside a suspending Room transaction, where a blocking
        // transaction here could deadlock.
        appDatabase_Impl0.assertNotSuspendingTransaction();
        appDatabase_Impl0.beginTransaction();
        try {
            Cursor cursor0 = DBUtil.query(appDatabase_Impl0, roomSQLiteQuery0, true, null);
            try {
                // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch
                // fails here and not as a misread value.
                int idx = CursorUtil.getColumnIndexOrThrow(cursor0, "moment_id");
                int timeIndex1 = CursorUtil.getColumnIndexOrThrow(cursor0, "start_at");
                int timeIndex2 = CursorUtil.getColumnIndexOrThrow(cursor0, "end_at");
                int timeIndex3 = CursorUtil.getColumnIndexOrThrow(cursor0, "create_at");
                int textIndex1 = CursorUtil.getColumnIndexOrThrow(cursor0, "title");
                int textIndex2 = CursorUtil.getColumnIndexOrThrow(cursor0, "description");
                int textIndex3 = CursorUtil.getColumnIndexOrThrow(cursor0, "description_type");
                int textIndex4 = CursorUtil.getColumnIndexOrThrow(cursor0, "description_sentimental_type");
                int textIndex5 = CursorUtil.getColumnIndexOrThrow(cursor0, "weekly_description");
                int textIndex6 = CursorUtil.getColumnIndexOrThrow(cursor0, "rep_content_ids");
                int textIndex7 = CursorUtil.getColumnIndexOrThrow(cursor0, "generation_type");
                int textIndex8 = CursorUtil.getColumnIndexOrThrow(cursor0, "category");
                int latIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "repLocation_latitude");
                int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "repLocation_longitude");
                // The first pass keys relationMap by moment id, with one empty list per distinct
                // id. fillSubContents then fills all of them with one query, or with batched
                // queries above 999 ids.
                ArrayMap relationMap = new ArrayMap();
                while (cursor0.moveToNext()) {
                    String momentId = cursor0.isNull(idx) ? null : cursor0.getString(idx);
                    if (momentId != null && !relationMap.containsKey(momentId)) {
                        relationMap.put(momentId, new ArrayList());
                    }
                }

                // The rewind lets the second pass visit every row again after the first pass
                // reached the end.
                cursor0.moveToPosition(-1);
                this.fillSubContents(relationMap);
                // The initial capacity is the row count, because each row adds exactly one
                // element.
                ArrayList arrayList1 = new ArrayList(cursor0.getCount());
                while (cursor0.moveToNext()) {
                    String momentId = cursor0.isNull(idx) ? null : cursor0.getString(idx);
                    long startAt = cursor0.getLong(timeIndex1);
                    long endAt = cursor0.getLong(timeIndex2);
                    long createAt = cursor0.getLong(timeIndex3);
                    String title = cursor0.isNull(textIndex1) ? null : cursor0.getString(textIndex1);
                    String desc = cursor0.isNull(textIndex2) ? null : cursor0.getString(textIndex2);
                    String descTypeStr = cursor0.isNull(textIndex3) ? null : cursor0.getString(textIndex3);
                    // These converters turn stored strings back into enums. How they treat null or
                    // unknown values is decided in MomentEnumConverters.
                    ContentCategory descType = MomentEnumConverters.descriptionTypeFromString(descTypeStr);

                    String sentimentStr = cursor0.isNull(textIndex4) ? null : cursor0.getString(textIndex4);
                    SentimentType sentiment = MomentEnumConverters.descriptionSentimentalTypeFromString(sentimentStr);
                    String weekly = cursor0.isNull(textIndex5) ? null : cursor0.getString(textIndex5);
                    String repStr = cursor0.isNull(textIndex6) ? null : cursor0.getString(textIndex6);

                    List split0;
                    if (repStr == null) {
                        split0 = null;
                    } else {
                        // rep_content_ids holds a JSON array of strings. Gson gives a null array
                        // for the JSON text null, which becomes a null list, and throws on
                        // malformed JSON.
                        String[] array0 = new Gson().fromJson(repStr, String[].class);
                        split0 = array0 == null ? null : ArraysKt.toList(array0);
                    }

                    MomentType momentType = MomentEnumConverters.generationTypeFromString(
                            cursor0.isNull(textIndex7) ? null : cursor0.getString(textIndex7)
                    );
                    PlaceCategory category = MomentEnumConverters.momentCategoryFromString(
                            cursor0.isNull(textIndex8) ? null : cursor0.getString(textIndex8)
                    );
                    LocationModel location;
                    // The location is built when either coordinate is non-null, and a missing
                    // coordinate stays null. With both NULL the moment has no location.
                    if (!cursor0.isNull(latIndex) || !cursor0.isNull(lonIndex)) {
                        Double latitude;
                        if (cursor0.isNull(latIndex)) {
                            latitude = null;
                        } else {
                            latitude = cursor0.getDouble(latIndex);
                        }

                        Double longitude;
                        if (cursor0.isNull(lonIndex)) {
                            longitude = null;
                        } else {
                            longitude = cursor0.getDouble(lonIndex);
                        }

                        location = new LocationModel(latitude, longitude);
                    } else {
                        location = null;
                    }

                    MomentDBEntity momentEntity = new MomentDBEntity(
                            momentId, startAt, endAt, createAt, title, desc, descType, sentiment, weekly, split0, momentType,
                            category, location
                    );
                    String momentId2 = cursor0.isNull(idx) ? null : cursor0.getString(idx);
                    // This is the same list object that fillSubContents filled. A null moment id
                    // gets a new empty list.
                    ArrayList arrayList2 = momentId2 == null ? new ArrayList() : (ArrayList) relationMap.get(momentId2);
                    arrayList1.add(new MomentWithContentAndPeopleDBEntity(momentEntity, arrayList2));
                }

                // Marks the transaction successful before returning. endTransaction in the outer
                // finally then commits; without this mark it would roll back.
                appDatabase_Impl0.setTransactionSuccessful();
                return arrayList1;
            } finally {
                cursor0.close();
                // The query goes back to Room's pool only after the cursor is closed. It is not
                // used again after this point.
                roomSQLiteQuery0.release();
            }
        } finally {
            appDatabase_Impl0.endTransaction();
        }
    }

    /**
     * Stores a moment. Returns its row id, or -1 when a moment with that id is already stored.
     */
    public Object insertMoment(MomentDBEntity moment, Continuation continuation) {
        // Runs in a write transaction. As with any suspend call made from Java, the returned
        // Object is either the result or the coroutine suspension marker. QueryCallable index 1
        // carries the moment to insert.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true, new QueryCallable(1, this, moment), continuation);
    }

    /**
     * The update and delete methods below return the number of rows changed.
     */
    public Object updateMoment(long startAt, long endAt, String title, String description, List repContentIds, String momentId, Continuation continuation) {
        // rep_content_ids holds JSON text, as InsertAdapter writes it.
        String repContentIdsJson = repContentIds == null ? null : new Gson().toJson(repContentIds);
        // The list is converted to JSON on the caller's thread before the transaction starts. A
        // null list binds SQL NULL.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true,
                () -> updateMomentStatement.execute(startAt, endAt, title, description, repContentIdsJson, momentId), continuation);
    }

    public Object deleteMoment(String momentId, Continuation continuation) {
        // The statement field is read when the lambda runs, not when this method is called.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true, () -> deleteMomentStatement.execute(momentId), continuation);
    }

    public Object updateRepLocation(Double latitude, Double longitude, String momentId, Continuation continuation) {
        // The latitude and longitude are passed to the statement exactly as given, nulls included.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true,
                () -> updateRepLocationStatement.execute(latitude, longitude, momentId), continuation);
    }

    public Object updateDescription(String description, String momentId, Continuation continuation) {
        // The description statement is kept in extra and cast back here, so this works only on a
        // kind 0 instance.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true,
                () -> ((UpdateQueryAdapter) this.extra).execute(description, momentId), continuation);
    }

    public Object deleteAllMoments(Continuation continuation) {
        // Takes no parameters and runs in the same kind of write transaction as the other writes.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.db, true, () -> deleteAllStatement.execute(), continuation);
    }

    /**
     * Parses text as exactly one YAML document and builds an object from it with the constructor
     * stored in holder. A second document throws ComposerException. No document, or one tagged as
     * null, gives null.
     */
    public Object loadYamlDocument(String text) {
        // Works only on a kind 2 instance. On other kinds the cast fails or holder is not a Yaml.
        return ((Yaml) this.holder).load(text);
    }

    /**
     * Hands message to the actor, which starts the consumer when needed. A closed actor throws its
     * cause.
     */
    public void collectChannel(Object message) {
        ((SimpleActor) this.holder).offer(message);
    }

    @Override
    public String toString() {
        // Only kind 2 has its own name. Kinds 0 and 1 fall through to Object's default string.
        switch(this.kind) {
            case 2: {
                return (String)this.label;
            }
        }

        return super.toString();
    }
}
