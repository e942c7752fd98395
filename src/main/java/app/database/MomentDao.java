package app.database;

import datastore.CollectBlock;
import datastore.FlowCollector;
import datastore.MessageConsumer;

import dispatch.CoroutineContextElement;
import dispatch.ContextSupplier;
import dispatch.CoroutineLauncher;
import dispatch.ElementKey;

import functions.CompletionCallback;
import completion.CompletionHandlerAdapter;

import db.RoomFlow;
import app.db.RoomStatement;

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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.appsearch.model.PlaceCategory;
import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.SentimentType;
import subtype.MediaSessionType;
import subtype.SubTypeContent;
import subtype.SubTypeAct;
import subtype.SubTypeMedia;

import channel.ChannelClosed;
import channel.ChannelFailed;
import channel.ChannelProvider;
import exception.ChannelClosedException;
import cursors.ErrorLogger;
import preference.PreferenceKey;
import app.moments.textutil.SharedUtils;
import typeface.TypefaceStore;
import logging.MomentsLogger;
import relation.RelationUtil;
import app.database2.MomentEnumConverters;
import collections.FontMap;
import collections.KeyIterator;
import collections.KeySet;
import collections.RelationMap;
import listview.ListHelper;
import work.state.BaseWriter;
import work.state.ConnectionCallback;
import text.match.ScanException;

import yaml.TypeDescriptor;
import yaml.NodeType;
import construct.YamlConstructor;
import construct.YamlBaseConstructor;
import construct.StandardConstruct;
import construct.CollectionConstruct;
import construct.SimpleConstruct;
import construct.NodeConstruct;
import representer.YamlBaseRepresenter;
import representer.YamlRepresenter;
import represent.RepresentHandler;
import nodes.YamlTag;
import nodes.NodeKind;
import nodes.Document;
import nodes.DocumentNode;
import introspector.PropertyAccess;
import resolver.ImplicitResolver;
import marks.YamlMark;
import events.YamlEvent;
import comments.ComposerFrame;
import composer.YamlComposer;
import parser.YamlParser;
import reader.CharStream;

/**
 * Each constructor gives the five fields different types, and every method casts them for one kind
 * only. fillSubContents, fillSubPeople, countMomentsByType and getMomentsBetween need kind 0,
 * collectChannel needs kind 1 and loadYamlDocument needs kind 2. On any other kind those casts
 * throw ClassCastException.
 */
public final class MomentDao {
    // which constructor built this instance: 0 = DAO, 1 = message actor, 2 = YAML loader
    public final int kind;
    public final Object label;
    public final Object extra;
    public final Object db;
    public final Object holder;

    /**
     * db is the scope consumers are launched in and label the message consumer. holder is the
     * channel, created with Integer.MAX_VALUE as capacity, and extra counts messages sent.
     */
    public MomentDao(ContextSupplier scope, CompletionCallback onComplete, MessageConsumer consumeMessage) {
        this.kind = 1;
        this.db = scope;
        this.label = consumeMessage;
        this.holder = SharedUtils.createChannel(Integer.MAX_VALUE, null, 6);
        this.extra = new AtomicInteger(0);
        CoroutineContextElement job = (CoroutineContextElement) scope.getCoroutineContext().get(ElementKey.INSTANCE);
        // onComplete is registered only when the scope's context has a job element; without one it
        // is never called.
        if (job != null) {
            job.invokeOnCompletion(new CompletionHandlerAdapter(2, onComplete, this));
        }
    }

    /**
     * Builds the YAML loader. holder keeps the constructor, db the implicit resolver, extra the
     * loader options and label the name toString returns.
     */
    public MomentDao() {
        this.kind = 2;
        TypeDescriptor rootType = new TypeDescriptor(Object.class, null, null);
        TypefaceStore constructorOptions = new TypefaceStore();
        YamlConstructor constructor = new YamlConstructor(constructorOptions);
        HashMap constructors = constructor.yamlConstructors;
        YamlTag nullTag = YamlTag.NULL;
        constructors.put(nullTag, new StandardConstruct(constructor, 4));
        YamlTag boolTag = YamlTag.BOOL;
        constructors.put(boolTag, new SimpleConstruct(constructor));
        YamlTag intTag = YamlTag.INT;
        constructors.put(intTag, new StandardConstruct(constructor, 3));
        YamlTag floatTag = YamlTag.FLOAT;
        constructors.put(floatTag, new StandardConstruct(constructor, 2));
        constructors.put(YamlTag.BINARY, new StandardConstruct(constructor, 1));
        YamlTag timestampTag = YamlTag.TIMESTAMP;
        constructors.put(timestampTag, new StandardConstruct());
        constructors.put(YamlTag.OMAP, new StandardConstruct(constructor, 5));
        constructors.put(YamlTag.PAIRS, new StandardConstruct(constructor, 6));
        constructors.put(YamlTag.SET, new CollectionConstruct(constructor, 5));
        constructors.put(YamlTag.STR, new StandardConstruct(constructor, 7));
        constructors.put(YamlTag.SEQ, new CollectionConstruct(constructor, 4));
        constructors.put(YamlTag.MAP, new CollectionConstruct(constructor, 3));
        SimpleConstruct undefinedConstruct = YamlConstructor.UNDEFINED_CONSTRUCT;
        // This null-key entry is replaced by the CollectionConstruct put under null further down;
        // the later put wins.
        constructors.put(null, undefinedConstruct);
        EnumMap classConstructors = constructor.yamlClassConstructors;
        NodeKind scalar = NodeKind.scalar;
        // These three placeholders are overwritten by the per-kind constructs registered after the
        // root-type check.
        classConstructors.put(scalar, undefinedConstruct);
        NodeKind sequence = NodeKind.sequence;
        classConstructors.put(sequence, undefinedConstruct);
        NodeKind mapping = NodeKind.mapping;
        classConstructors.put(mapping, undefinedConstruct);
        constructors.put(null, new CollectionConstruct(constructor, 2));
        Class<Object> objectClass = Object.class;
        Class rootClass = rootType.type;
        // A root tag is set only for a root type other than Object, forcing every document to that
        // type.
        if (!objectClass.equals(rootClass)) {
            constructor.rootTag = new YamlTag(rootClass);
        }
        classConstructors.put(scalar, new StandardConstruct(constructor, 0));
        classConstructors.put(mapping, new CollectionConstruct(constructor, 0));
        classConstructors.put(sequence, new CollectionConstruct(constructor, 1));
        constructor.typeTags.put(rootType.tag, rootClass);
        if (constructor.propertyUtils == null) {
            constructor.propertyUtils = new PropertyAccess();
        }
        rootType.propertyUtils = constructor.propertyUtils;
        HashMap typeDefinitions = constructor.typeDefinitions;
        typeDefinitions.put(rootClass, rootType);
        YamlBaseRepresenter representer = new YamlRepresenter();
        HashMap representers = representer.representers;
        representers.put(String.class, new TypefaceStore());
        representers.put(Boolean.class, new TypefaceStore());
        representers.put(Character.class, new TypefaceStore());
        representers.put(UUID.class, new RepresentHandler());
        RepresentHandler bytesHandler = new RepresentHandler();
        representers.put(byte[].class, bytesHandler);
        TypefaceStore arrayHandler = new TypefaceStore();
        representers.put(short[].class, arrayHandler);
        representers.put(int[].class, arrayHandler);
        representers.put(long[].class, arrayHandler);
        representers.put(float[].class, arrayHandler);
        representers.put(double[].class, arrayHandler);
        representers.put(char[].class, arrayHandler);
        representers.put(boolean[].class, arrayHandler);
        Map multiRepresenters = representer.multiRepresenters;
        multiRepresenters.put(Number.class, new RepresentHandler());
        multiRepresenters.put(List.class, new RepresentHandler());
        multiRepresenters.put(Map.class, new TypefaceStore());
        multiRepresenters.put(Set.class, new RepresentHandler());
        multiRepresenters.put(Iterator.class, new TypefaceStore());
        multiRepresenters.put(new Object[0].getClass(), new RepresentHandler());
        multiRepresenters.put(Date.class, new TypefaceStore());
        multiRepresenters.put(Enum.class, new RepresentHandler());
        multiRepresenters.put(Calendar.class, new TypefaceStore());
        new HashMap<>();
        Map emptyTypeDefinitions = Collections.emptyMap();
        representers.put(null, new TypefaceStore());
        TypefaceStore loaderOptions = new TypefaceStore();
        ImplicitResolver resolver = new ImplicitResolver();
        resolver.yamlImplicitResolvers = new HashMap<>();
        // The string argument lists the leading characters for which each pattern is tried. The
        // empty-value resolver passes null instead.
        resolver.addImplicitResolver(boolTag, ImplicitResolver.BOOL, "yYnNtTfFoO");
        resolver.addImplicitResolver(intTag, ImplicitResolver.INT, "-+0123456789");
        resolver.addImplicitResolver(floatTag, ImplicitResolver.FLOAT, "-+0123456789.");
        resolver.addImplicitResolver(YamlTag.MERGE, ImplicitResolver.MERGE, "<");
        resolver.addImplicitResolver(nullTag, ImplicitResolver.NULL, "~nN\0");
        resolver.addImplicitResolver(nullTag, ImplicitResolver.EMPTY, null);
        resolver.addImplicitResolver(timestampTag, ImplicitResolver.TIMESTAMP, "0123456789");
        resolver.addImplicitResolver(YamlTag.YAML, ImplicitResolver.YAML, "!&*");
        // share one property accessor between the constructor and the representer
        if (!constructor.explicitPropertyUtils) {
            if (representer.propertyUtils == null) {
                representer.propertyUtils = new PropertyAccess();
            }
            PropertyAccess propertyUtils = constructor.propertyUtils = representer.propertyUtils;
            constructor.explicitPropertyUtils = true;
            // Every registered type descriptor, including the root type, is pointed at the shared
            // accessor so none keeps the one assigned before sharing.
            Iterator iterator = typeDefinitions.values().iterator();
            while (iterator.hasNext()) {
                ((TypeDescriptor) iterator.next()).propertyUtils = propertyUtils;
            }
        } else if (!representer.explicitPropertyUtils) {
            if (constructor.propertyUtils == null) {
                constructor.propertyUtils = new PropertyAccess();
            }
            PropertyAccess propertyUtils = representer.propertyUtils = constructor.propertyUtils;
            representer.explicitPropertyUtils = true;
            // The map iterated here is empty, so this branch only changes the representer.
            Iterator iterator = emptyTypeDefinitions.values().iterator();
            while (iterator.hasNext()) {
                ((TypeDescriptor) iterator.next()).propertyUtils = propertyUtils;
            }
        }
        this.holder = constructor;
        ((YamlBaseConstructor) this.holder).configured = true;
        if (representer.propertyUtils == null) {
            representer.propertyUtils = new PropertyAccess();
        }
        this.extra = loaderOptions;
        this.db = resolver;
        this.label = "Yaml:" + System.identityHashCode(this);
    }

    /**
     * holder is the enum converter and db the Room database; label holds an insert adapter and
     * extra one update-query adapter.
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
        new UpdateQueryAdapter(__appDatabase, 0);
        new UpdateQueryAdapter(__appDatabase, 1);
        new UpdateQueryAdapter(__appDatabase, 2);
        this.extra = new UpdateQueryAdapter(__appDatabase, 3);
        new UpdateQueryAdapter(__appDatabase, 4);
    }

    /**
     * Fills each moment id's list in map with its sub-contents and their people; an empty map
     * returns at once.
     */
    public void fillSubContents(RelationMap map) {
        KeySet keys = (KeySet) map.keySet();
        FontMap keySet = keys.map;
        if (keySet.isEmpty()) {
            return;
        }

        // 999 is SQLite's default cap on ? parameters per statement, and one placeholder is bound
        // per key. Larger key sets go through recursiveFetch instead of one IN list.
        int size = map.size;
        if (size > 999) {
            // too many keys for a single query: fetch in chunks
            RelationUtil.recursiveFetch(map, new DaoActionAdapter(this, 0));
            return;
        }

        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("SELECT `sub_content_id`,`content_type`,`moment_id`,`act_id`,`act_type`,`act_start_at`,`act_end_at`,`act_latitude`,`act_longitude`,`media_google_media_id`,`media_sec_media_id`,`media_type`,`media_time_taken_at`,`media_path`,`media_tags`,`media_addr`,`media_latitude`,`media_longitude`,`media_ocr_list`,`media_content_uri`,`media_session_id`,`media_session_type`,`media_session_title`,`media_session_duration`,`media_session_artist`,`media_session_album_title` FROM `subContentDB` WHERE `moment_id` IN (");
        int size1 = keySet.size;
        BaseWriter.appendPlaceholders(size1, stringBuilder0);
        stringBuilder0.append(")");
        RoomStatement roomSQLiteQuery0 = RoomStatement.create(size1, stringBuilder0.toString());
        int idx = 1;
        Iterator iterator = keys.iterator();
        while (true) {
            KeyIterator keyIterator = (KeyIterator) iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            if (key == null) {
                roomSQLiteQuery0.bindNull(idx);
            } else {
                roomSQLiteQuery0.bindString(idx, key);
            }
            idx += 1;
        }

        Cursor cursor0 = SharedUtils.copyWindowedCursor((AppDatabase_Impl) this.db, roomSQLiteQuery0, true);
        try {
            // This loop runs at most once. It leaves through break when the cursor has no
            // moment_id column, leaving every list in map untouched, and otherwise through the
            // return at its end.
            while (true) {
                int relationIndex = ErrorLogger.getColumnIndex(cursor0, "moment_id");
                if (relationIndex == -1) {
                    break;
                }
                RelationMap relationMap = new RelationMap(0);
                // The first pass collects each distinct non-null sub_content_id (column 0) with an
                // empty list. This lets fillSubPeople fill all of them in one batched query before
                // any entity is built.
                while (cursor0.moveToNext()) {
                    String s6 = cursor0.isNull(0) ? null : cursor0.getString(0);
                    if (s6 != null && !relationMap.containsKey(s6)) {
                        relationMap.put(s6, new ArrayList());
                    }
                }

                // Rewinds to before the first row; without it the second pass would find no rows
                // left.
                cursor0.moveToPosition(-1);
                this.fillSubPeople(relationMap);
                while (cursor0.moveToNext()) {
                    String s7 = cursor0.isNull(relationIndex) ? null : cursor0.getString(relationIndex);
                    if (s7 != null) {
                        // Rows whose moment_id is not a key of map are skipped. The lists come
                        // from the caller's map and are filled in place.
                        ArrayList entities0 = (ArrayList) map.get(s7);
                        if (entities0 != null) {
                            String s8 = cursor0.isNull(0) ? null : cursor0.getString(0);
                            String contentType = cursor0.isNull(1) ? null : cursor0.getString(1);
                            SubTypeContent contentType5;
                            if (contentType == null) {
                                contentType5 = null;
                            } else {
                                // An unknown stored name falls back to UNKNOWN with a log entry
                                // instead of failing; a NULL column stays null. Act and media
                                // types below follow the same rule.
                                try {
                                    contentType5 = SubTypeContent.valueOf(contentType);
                                } catch (Exception e) {
                                    MomentsLogger.log(MomentEnumConverters.TAG, "subTypeContentFromString",
                                            "unknown value: " + contentType + ". Therefore set SubTypeContent.UNKNOWN");
                                    contentType5 = SubTypeContent.UNKNOWN;
                                }
                            }
                            String s10 = cursor0.isNull(2) ? null : cursor0.getString(2);
                            String actId = cursor0.isNull(3) ? null : cursor0.getString(3);
                            String actType = cursor0.isNull(4) ? null : cursor0.getString(4);
                            SubTypeAct subTypeAct0;
                            try {
                                subTypeAct0 = actType == null ? null : SubTypeAct.valueOf(actType);
                            } catch (Exception e) {
                                MomentsLogger.log(MomentEnumConverters.TAG, "subTypeActFromString",
                                        "unknown value: " + actType + ". Therefore set SubTypeAct.UNKNOWN");
                                subTypeAct0 = SubTypeAct.UNKNOWN;
                            }
                            Long actStartAt = cursor0.isNull(5) ? null : cursor0.getLong(5);
                            Long actEndAt = cursor0.isNull(6) ? null : cursor0.getLong(6);
                            Double actLatitude = cursor0.isNull(7) ? null : cursor0.getDouble(7);
                            Double actLongitude = cursor0.isNull(8) ? null : cursor0.getDouble(8);
                            SubActDBEntity subActEntity = new SubActDBEntity(actId, subTypeAct0, actStartAt, actEndAt, actLatitude, actLongitude);
                            SubMediaEntity subMediaEntity;
                            // The media part is null only when every column from 9 to 19 is NULL.
                            // Once any of them is set, a NULL in column 9 or 12 is read by getLong
                            // as 0.
                            if (cursor0.isNull(9) && cursor0.isNull(10) && cursor0.isNull(11) && cursor0.isNull(12)
                                    && cursor0.isNull(13) && cursor0.isNull(14) && cursor0.isNull(15) && cursor0.isNull(16)
                                    && cursor0.isNull(17) && cursor0.isNull(18) && cursor0.isNull(19)) {
                                subMediaEntity = null;
                            } else {
                                long mediaId = cursor0.getLong(9);
                                String secMediaId = cursor0.isNull(10) ? null : cursor0.getString(10);
                                String mediaType = cursor0.isNull(11) ? null : cursor0.getString(11);
                                SubTypeMedia subTypeMedia;
                                try {
                                    subTypeMedia = mediaType == null ? null : SubTypeMedia.valueOf(mediaType);
                                } catch (Exception e) {
                                    MomentsLogger.log(MomentEnumConverters.TAG, "subTypeMediaFromString",
                                            "unknown value: " + mediaType + ". Therefore set SubTypeMedia.UNKNOWN");
                                    subTypeMedia = SubTypeMedia.UNKNOWN;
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
                            // Session columns 20 to 25 follow the same all-NULL rule. Once any is
                            // set, column 21 must hold MUSIC or VIDEO; anything else throws
                            // IllegalArgumentException, which ends the whole fetch while the
                            // finally still closes the cursor.
                            if (cursor0.isNull(20) && cursor0.isNull(21) && cursor0.isNull(22) && cursor0.isNull(23)
                                    && cursor0.isNull(24) && cursor0.isNull(25)) {
                                subMediaSessionEntity = null;
                            } else {
                                String sessionId = cursor0.isNull(20) ? null : cursor0.getString(20);
                                String sessionType = cursor0.getString(21);
                                MediaSessionType mediaSessionType;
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
                            String key = cursor0.isNull(0) ? null : cursor0.getString(0);
                            // Every non-null id was added in the first pass, so this lookup finds
                            // a list, and an entity with a null id gets a fresh empty list. Rows
                            // with the same sub_content_id share one list object.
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
     * Fills each sub_content_id's list in map with its people through the junction table. An empty
     * map returns at once, and more than 999 keys are fetched in chunks as in fillSubContents.
     */
    public void fillSubPeople(RelationMap map) {
        KeySet keys = (KeySet) map.keySet();
        FontMap keySet = keys.map;
        if (keySet.isEmpty()) {
            return;
        }

        int size = map.size;
        if (size > 999) {
            // too many keys for a single query: fetch in chunks
            RelationUtil.recursiveFetch(map, new DaoActionAdapter(this, 1));
            return;
        }

        StringBuilder stringBuilder0 = new StringBuilder();
        stringBuilder0.append("SELECT `subPeopleDB`.`sub_people_id` AS `sub_people_id`,`subPeopleDB`.`contact_id` AS `contact_id`,`subPeopleDB`.`person_id` AS `person_id`,`subPeopleDB`.`group_id` AS `group_id`,`subPeopleDB`.`name` AS `name`,`subPeopleDB`.`relationship` AS `relationship`,`subPeopleDB`.`face_id` AS `face_id`,`subPeopleDB`.`face_orientation` AS `face_orientation`,`subPeopleDB`.`face_pos_top` AS `face_pos_top`,`subPeopleDB`.`face_pos_left` AS `face_pos_left`,`subPeopleDB`.`face_pos_right` AS `face_pos_right`,`subPeopleDB`.`face_pos_bottom` AS `face_pos_bottom`,_junction.`sub_content_id` FROM `subContentPeopleCrossRefDB` AS _junction INNER JOIN `subPeopleDB` ON (_junction.`sub_people_id` = `subPeopleDB`.`sub_people_id`) WHERE _junction.`sub_content_id` IN (");
        int size1 = keySet.size;
        BaseWriter.appendPlaceholders(size1, stringBuilder0);
        stringBuilder0.append(")");
        RoomStatement roomSQLiteQuery0 = RoomStatement.create(size1, stringBuilder0.toString());
        int idx = 1;
        Iterator iterator = keys.iterator();
        while (true) {
            KeyIterator keyIterator = (KeyIterator) iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            if (key == null) {
                roomSQLiteQuery0.bindNull(idx);
            } else {
                roomSQLiteQuery0.bindString(idx, key);
            }
            idx += 1;
        }

        Cursor cursor0 = SharedUtils.copyWindowedCursor((AppDatabase_Impl) this.db, roomSQLiteQuery0, false);
        try {
            while (cursor0.moveToNext()) {
                // Indexes here are positional and must follow the SELECT order; column 12 is the
                // junction's sub_content_id, the last selected column.
                String key = cursor0.isNull(12) ? null : cursor0.getString(12);
                if (key != null) {
                    ArrayList arrayList = (ArrayList) map.get(key);
                    if (arrayList != null) {
                        String s2 = cursor0.isNull(0) ? null : cursor0.getString(0);
                        Long personId = cursor0.isNull(1) ? null : cursor0.getLong(1);
                        Long personId2 = cursor0.isNull(2) ? null : cursor0.getLong(2);
                        Long groupId = cursor0.isNull(3) ? null : cursor0.getLong(3);
                        String name = cursor0.isNull(4) ? null : cursor0.getString(4);
                        String relationship = cursor0.isNull(5) ? null : cursor0.getString(5);
                        // The face is null only when all six face columns are NULL; otherwise each
                        // NULL column becomes a null field.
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

    public PreferenceKey countMomentsByType(long startTime, long endTime, MomentType type) {
        // The window is half-open, so create_at equal to endTime is not counted, unlike the
        // inclusive BETWEEN in getMomentsBetween. With start 100 and end 200, rows from 100 to 199
        // are counted.
        RoomStatement roomSQLiteQuery0 = RoomStatement.create(3, "SELECT COUNT(*) FROM momentDB WHERE (create_at >= ? AND create_at < ?) AND (generation_type = ?) ");
        // This bindLong takes the value first and the index second, the reverse of bindString and
        // bindNull.
        roomSQLiteQuery0.bindLong(startTime, 1);
        roomSQLiteQuery0.bindLong(endTime, 2);
        String rawValue = type == null ? null : type.getDbValue();
        // A null type, or one with no database value, is counted as UNKNOWN. If UNKNOWN has no
        // value either, NULL is bound, and since generation_type = NULL is never true in SQL the
        // count is 0.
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
        RoomFlow flow = new RoomFlow((AppDatabase_Impl) this.db, tables, callable, null);
        return new PreferenceKey(flow);
    }

    /**
     * Returns the moments whose create_at lies in the closed range from startTime to endTime,
     * ordered by create_at, each with its sub-contents and their people.
     */
    public ArrayList getMomentsBetween(long startTime, long endTime) {
        RoomStatement roomSQLiteQuery0 = RoomStatement.create(2, "SELECT * FROM momentDB WHERE (create_at BETWEEN ? AND ?) ORDER BY create_at");
        roomSQLiteQuery0.bindLong(startTime, 1);
        roomSQLiteQuery0.bindLong(endTime, 2);
        AppDatabase_Impl appDatabase_Impl0 = (AppDatabase_Impl) this.db;
        appDatabase_Impl0.assertNotSuspended();
        // The moment rows and the nested sub-content and people queries run in one transaction so
        // they read the same data. If anything throws before setTransactionSuccessful,
        // endTransaction ends it without marking success.
        appDatabase_Impl0.beginTransaction();
        try {
            Cursor cursor0 = SharedUtils.copyWindowedCursor(appDatabase_Impl0, roomSQLiteQuery0, true);
            try {
                int idx = ErrorLogger.getColumnIndexOrThrow(cursor0, "moment_id");
                int timeIndex1 = ErrorLogger.getColumnIndexOrThrow(cursor0, "start_at");
                int timeIndex2 = ErrorLogger.getColumnIndexOrThrow(cursor0, "end_at");
                int timeIndex3 = ErrorLogger.getColumnIndexOrThrow(cursor0, "create_at");
                int textIndex1 = ErrorLogger.getColumnIndexOrThrow(cursor0, "title");
                int textIndex2 = ErrorLogger.getColumnIndexOrThrow(cursor0, "description");
                int textIndex3 = ErrorLogger.getColumnIndexOrThrow(cursor0, "description_type");
                int textIndex4 = ErrorLogger.getColumnIndexOrThrow(cursor0, "description_sentimental_type");
                int textIndex5 = ErrorLogger.getColumnIndexOrThrow(cursor0, "weekly_description");
                int textIndex6 = ErrorLogger.getColumnIndexOrThrow(cursor0, "rep_content_ids");
                int textIndex7 = ErrorLogger.getColumnIndexOrThrow(cursor0, "generation_type");
                int textIndex8 = ErrorLogger.getColumnIndexOrThrow(cursor0, "category");
                int latIndex = ErrorLogger.getColumnIndexOrThrow(cursor0, "repLocation_latitude");
                int lonIndex = ErrorLogger.getColumnIndexOrThrow(cursor0, "repLocation_longitude");
                // Keys are the distinct non-null moment ids; fillSubContents fills their lists
                // before the main pass, which is why the cursor is rewound afterwards.
                RelationMap relationMap = new RelationMap(0);
                while (cursor0.moveToNext()) {
                    String momentId = cursor0.isNull(idx) ? null : cursor0.getString(idx);
                    if (momentId != null && !relationMap.containsKey(momentId)) {
                        relationMap.put(momentId, new ArrayList());
                    }
                }

                cursor0.moveToPosition(-1);
                this.fillSubContents(relationMap);
                ArrayList arrayList1 = new ArrayList(cursor0.getCount());
                while (cursor0.moveToNext()) {
                    String momentId = cursor0.isNull(idx) ? null : cursor0.getString(idx);
                    // start_at, end_at and create_at are read as primitive longs, so a NULL value
                    // becomes 0.
                    long startAt = cursor0.getLong(timeIndex1);
                    long endAt = cursor0.getLong(timeIndex2);
                    long createAt = cursor0.getLong(timeIndex3);
                    String title = cursor0.isNull(textIndex1) ? null : cursor0.getString(textIndex1);
                    String desc = cursor0.isNull(textIndex2) ? null : cursor0.getString(textIndex2);
                    String descTypeStr = cursor0.isNull(textIndex3) ? null : cursor0.getString(textIndex3);
                    ContentCategory descType = MomentEnumConverters.descriptionTypeFromString(descTypeStr);

                    String sentimentStr = cursor0.isNull(textIndex4) ? null : cursor0.getString(textIndex4);
                    SentimentType sentiment = MomentEnumConverters.descriptionSentimentalTypeFromString(sentimentStr);
                    String weekly = cursor0.isNull(textIndex5) ? null : cursor0.getString(textIndex5);
                    String repStr = cursor0.isNull(textIndex6) ? null : cursor0.getString(textIndex6);

                    List split0;
                    if (repStr == null) {
                        split0 = null;
                    } else {
                        // rep_content_ids holds a JSON array of strings: ["a","b"] becomes a
                        // two-item list and the JSON literal null gives a null list. Malformed
                        // JSON makes Gson throw, which ends the call and leaves the transaction
                        // unmarked.
                        String[] array0 = new Gson().fromJson(repStr, String[].class);
                        split0 = array0 == null ? null : ListHelper.toList(array0);
                    }

                    MomentType momentType = MomentEnumConverters.generationTypeFromString(
                            cursor0.isNull(textIndex7) ? null : cursor0.getString(textIndex7)
                    );
                    PlaceCategory category = MomentEnumConverters.momentCategoryFromString(
                            cursor0.isNull(textIndex8) ? null : cursor0.getString(textIndex8)
                    );
                    LocationModel location;
                    // A location is built when either coordinate is present, with the missing one
                    // left null; both NULL gives no location.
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
                    ArrayList arrayList2 = momentId2 == null ? new ArrayList() : (ArrayList) relationMap.get(momentId2);
                    arrayList1.add(new MomentWithContentAndPeopleDBEntity(momentEntity, arrayList2));
                }

                // Reached only after every row is built. The inner finally then closes the cursor
                // and releases the statement before the outer one ends the transaction.
                appDatabase_Impl0.setTransactionSuccessful();
                return arrayList1;
            } finally {
                cursor0.close();
                roomSQLiteQuery0.release();
            }
        } finally {
            appDatabase_Impl0.endTransaction();
        }
    }

    /**
     * Parses text as exactly one YAML document and builds an object from it with the constructor
     * stored in holder. A second document throws ScanException. No document, or one tagged as
     * null, is handed to the null-tag construct instead.
     */
    public Object loadYamlDocument(String text) {
        CharStream stringReader0 = new CharStream(text);
        YamlParser scannerImpl0 = new YamlParser(stringReader0);
        ImplicitResolver resolver = (ImplicitResolver) this.db;
        TypefaceStore loaderOptions = (TypefaceStore) this.extra;
        YamlComposer composer = new YamlComposer(scannerImpl0, resolver, loaderOptions);

        YamlBaseConstructor representer = (YamlConstructor) this.holder;

        Document compiledScript;
        // stream start
        scannerImpl0.nextEvent();

        if (!scannerImpl0.checkEvent(10)) {
            ConnectionCallback state = composer.state;
            state.reset();

            if (scannerImpl0.checkEvent(10)) {
                // only comments before the end of the stream
                YamlMark mark = ((ComposerFrame) ((ArrayList) state.popState()).get(0)).mark;
                // With nothing but comments, an empty document node carrying the first frame's
                // mark stands in for the document.
                DocumentNode document = new DocumentNode(
                        YamlTag.UNKNOWN, false, Collections.emptyList(), mark, NodeType.BLOCK
                );
                compiledScript = document;
            } else {
                // document start
                scannerImpl0.nextEvent();

                compiledScript = composer.compose(null);

                state.reset();
                if (!((ArrayList) state.events).isEmpty()) {
                    state.popState();
                }
                // document end
                scannerImpl0.nextEvent();

                composer.anchors.clear();
                composer.recursiveNodes.clear();
            }
        } else {
            compiledScript = null;
        }

        // Any event left before the end of the stream means a second document; both positions are
        // reported.
        if (!scannerImpl0.checkEvent(10)) {
            YamlEvent event = scannerImpl0.nextEvent();
            YamlMark fileMark = compiledScript != null ? compiledScript.mark : null;
            YamlMark scriptMark = event.mark;
            throw new ScanException("expected a single document in the stream", fileMark, "but found another document", scriptMark, null);
        }

        // stream end
        scannerImpl0.nextEvent();

        Object returnValue;
        if (compiledScript != null && !YamlTag.NULL.equals(compiledScript.tag)) {
            // rootTag is set in the no-argument constructor only when the root type is not Object.
            // Otherwise the document's own tag decides what is built.
            YamlTag resolveType = representer.rootTag;
            if (resolveType != null) {
                compiledScript.tag = resolveType;
            }

            HashSet recursiveObjects = representer.recursiveObjects;
            HashMap resolveDataWithPosMap = representer.constructedObjects;
            try {
                returnValue = representer.constructObject(compiledScript);
                representer.fillRecursive();
            } catch (RuntimeException e) {
                throw e;
            } finally {
                // Cleared even on failure, because the same constructor instance serves every call
                // on this object.
                resolveDataWithPosMap.clear();
                recursiveObjects.clear();
            }
        } else {
            NodeConstruct representData = (NodeConstruct) representer.yamlConstructors.get(YamlTag.NULL);
            returnValue = representData.construct(compiledScript);
        }

        return returnValue;
    }

    /**
     * Sends through the channel and starts the consumer when needed. A closed channel throws its
     * cause, or ChannelClosedException when it was closed without one.
     */
    public void collectChannel(FlowCollector collector) {
        Object value = ((ChannelProvider) this.holder).open(collector);
        if (value instanceof ChannelClosed) {
            Throwable cause = ((ChannelClosed) value).cause;
            // rethrowUnchecked throws the cause itself, checked or not; the outer throw only
            // satisfies the compiler.
            throw rethrowUnchecked(cause == null ? new ChannelClosedException("Channel was closed normally") : cause);
        }

        if (value instanceof ChannelFailed) {
            throw new IllegalStateException("Check failed.");
        }

        // only the first pending message starts the consumer coroutine
        if (((AtomicInteger) this.extra).getAndIncrement() == 0) {
            CollectBlock coroutine = new CollectBlock(this, null);
            CoroutineLauncher.launch((ContextSupplier) this.db, null, coroutine, 3);
        }
    }

    @Override
    public String toString() {
        // Only the YAML loader's label is a String; the other kinds use Object's toString.
        switch(this.kind) {
            case 2: {
                return (String)this.label;
            }
        }

        return super.toString();
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without being
     * wrapped or declared. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
