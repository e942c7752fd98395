/*
 * Maps moment and sub-content entities onto Room insert statements for two tables, chosen by the
 * type given at construction. createQuery returns the INSERT OR IGNORE text, and bind fills its
 * numbered placeholders from one entity. Both switch on the same type, so type 0 pairs momentDB
 * with MomentDBEntity and every other value pairs subContentDB with SubContentDBEntity. Nested
 * objects such as the rep location, act, media and media session are flattened into prefixed
 * columns, and enums are written as text. QueryCallable types 1 and 2 reach this adapter through
 * insertAndReturnId inside a transaction of their own.
 */
package app.database;

import app.appsearch.model.ContentCategory;
import app.appsearch.model.MomentType;
import app.appsearch.model.PlaceCategory;
import app.appsearch.model.SentimentType;
import app.db.entity.LocationModel;
import app.db.entity.MomentDBEntity;
import app.db.entity.SubActDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubMediaEntity;
import app.db.entity.SubMediaSessionEntity;

import com.google.gson.Gson;
import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.List;

import app.database2.MomentEnumConverters;

import types.ActType;
import types.ContentType;
import model.MediaSessionType;
import model.MediaType;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The base class calls createQuery for the SQL and bind once per entity. The adapter is typed to
 * Object, so nothing before the casts in bind checks that an entity fits type.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Selects the table: 0 for momentDB, any other value for subContentDB. It is set once in the
     * constructor and read by both createQuery and bind, which keeps the SQL and its bindings in
     * step.
     */
    public final int type;
    /**
     * Cast to MomentDao in the moment path and to RecognizerImpl in the sub-content path. A
     * mismatched owner throws ClassCastException during bind, not at construction.
     */
    public final Object owner;

    /**
     * The database goes to the base class, while kind and owner are only stored, so no check on
     * them runs here.
     */
    public InsertAdapter(Object owner, AppDatabase_Impl appDatabase_Impl, int kind) {
        super(appDatabase_Impl);
        this.type = kind;
        this.owner = owner;
    }

    @Override
    protected final String createQuery() {
        switch (this.type) {
            case 0:
                // Fourteen columns and fourteen placeholders, in the index order that bind uses in
                // case 0, with the rep location split into latitude at 13 and longitude at 14. OR
                // IGNORE makes SQLite skip a row that breaks a constraint instead of failing the
                // insert.
                return "INSERT OR IGNORE INTO `momentDB` (`moment_id`,`start_at`,`end_at`,`create_at`,`title`,`description`,`description_type`,`description_sentimental_type`,`weekly_description`,`rep_content_ids`,`generation_type`,`category`,`repLocation_latitude`,`repLocation_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Twenty-six columns: 1 is sub_content_id, 2 is content_type, 3 is moment_id, 4 to
                // 9 are the act, 10 to 20 the media and 21 to 26 the media session. A column added
                // here needs a bind call at the matching index in the default branch, including
                // the all-null blocks.
                return "INSERT OR IGNORE INTO `subContentDB` (`sub_content_id`,`content_type`,`moment_id`,`act_id`,`act_type`,`act_start_at`,`act_end_at`,`act_latitude`,`act_longitude`,`media_google_media_id`,`media_sec_media_id`,`media_type`,`media_time_taken_at`,`media_path`,`media_tags`,`media_addr`,`media_latitude`,`media_longitude`,`media_ocr_list`,`media_content_uri`,`media_session_id`,`media_session_type`,`media_session_title`,`media_session_duration`,`media_session_artist`,`media_session_album_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room's insert path calls this once per entity after taking a statement for createQuery's
     * SQL. An exception thrown partway, such as a ClassCastException or an unmapped enum, leaves
     * the statement only partly bound and stops that insert.
     */
    @Override
    protected final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Every path visits each placeholder index exactly once. bindNull is the call used for every null
        // value and for every slot whose holder object is absent.
        switch (this.type) {
            case 0:
                // Throws ClassCastException if a type-0 adapter is given anything other than a
                // MomentDBEntity.
                MomentDBEntity momentDBEntity = (MomentDBEntity) entity;
                String momentId = momentDBEntity.getMomentId();
                if (momentId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, momentId);
                }
                // Start, end and create times go to bindLong with no null check.
                supportSQLiteStatement.bindLong(2, momentDBEntity.getStartAt());
                supportSQLiteStatement.bindLong(3, momentDBEntity.getEndAt());
                supportSQLiteStatement.bindLong(4, momentDBEntity.getCreateAt());
                String title = momentDBEntity.getTitle();
                if (title == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, title);
                }
                String description = momentDBEntity.getDescription();
                if (description == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, description);
                }
                // The converter holder is used only for the getClass calls below, which throw
                // NullPointerException if it is null. The conversions themselves call methods on
                // the enum values.
                MomentDao momentDao = (MomentDao) this.owner;
                MomentEnumConverters momentEnumConverters = (MomentEnumConverters) momentDao.holder;
                ContentCategory descriptionType = momentDBEntity.getDescriptionType();
                momentEnumConverters.getClass();
                String descriptionTypeValue;
                // The assignment inside the condition runs only when descriptionType is non-null,
                // so getDbValue is never called on null. A null type and a null database value
                // both fall back to ContentCategory.UNKNOWN, so a moment with no description type
                // stores UNKNOWN's database value.
                if (descriptionType == null || (descriptionTypeValue = descriptionType.getDbValue()) == null) {
                    descriptionTypeValue = ContentCategory.UNKNOWN.getDbValue();
                }
                // This sees null only if UNKNOWN itself has a null database value.
                if (descriptionTypeValue == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, descriptionTypeValue);
                }
                SentimentType descriptionSentimentalType = momentDBEntity.getDescriptionSentimentalType();
                momentEnumConverters.getClass();
                String sentimentValue;
                // Same fallback pattern, but through getValue and with SentimentType.NONE as the
                // default rather than an UNKNOWN constant.
                if (descriptionSentimentalType == null || (sentimentValue = descriptionSentimentalType.getValue()) == null) {
                    sentimentValue = SentimentType.NONE.getValue();
                }
                if (sentimentValue == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, sentimentValue);
                }
                String weeklyDescription = momentDBEntity.getWeeklyDescription();
                if (weeklyDescription == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, weeklyDescription);
                }
                List<String> repContentIds = momentDBEntity.getRepContentIds();
                String repContentIdsJson;
                // Stored as JSON text, so a list of "a" and "b" becomes ["a","b"]. An empty list
                // becomes [] while a null list takes bindNull, which keeps empty and absent distinct.
                if (repContentIds != null) {
                    // A new Gson instance is built for each moment that has a list.
                    repContentIdsJson = new Gson().toJson(repContentIds);
                } else {
                    repContentIdsJson = null;
                }
                // Null here only when the list itself was null.
                if (repContentIdsJson == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, repContentIdsJson);
                }
                MomentType generationType = momentDBEntity.getGenerationType();
                String generationTypeValue;
                if (generationType == null || (generationTypeValue = generationType.getDbValue()) == null) {
                    // Unlike the two conversions above, this one and the category below make no
                    // getClass call on the converter.
                    generationTypeValue = MomentType.UNKNOWN.getDbValue();
                }
                if (generationTypeValue == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, generationTypeValue);
                }
                PlaceCategory category = momentDBEntity.getCategory();
                String categoryValue;
                // A null category stores PlaceCategory.UNKNOWN's database value, so column 12 is
                // NULL only if that value is null.
                if (category == null || (categoryValue = category.getDbValue()) == null) {
                    categoryValue = PlaceCategory.UNKNOWN.getDbValue();
                }
                if (categoryValue == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, categoryValue);
                }
                // The location is spread over two columns. For example, latitude 37.5 with a null
                // longitude binds 37.5 at 13 and NULL at 14.
                LocationModel repLocation = momentDBEntity.getRepLocation();
                if (repLocation != null) {
                    if (repLocation.getLatitude() == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        // getLatitude is read twice: the first read is the null check, and the
                        // second is unboxed to a double for bindDouble.
                        supportSQLiteStatement.bindDouble(13, repLocation.getLatitude());
                    }
                    if (repLocation.getLongitude() == null) {
                        supportSQLiteStatement.bindNull(14);
                        // Both branches return here, so the bindNull calls below are reached only when
                        // repLocation is null.
                        return;
                    } else {
                        supportSQLiteStatement.bindDouble(14, repLocation.getLongitude());
                        return;
                    }
                }
                // Reached only when repLocation is null; both coordinate slots take bindNull.
                supportSQLiteStatement.bindNull(13);
                supportSQLiteStatement.bindNull(14);
                return;
            default:
                // Any type other than 0 lands here, so the entity must be a SubContentDBEntity or
                // this cast throws.
                SubContentDBEntity subContentDBEntity = (SubContentDBEntity) entity;
                String subContentId = subContentDBEntity.getSubContentId();
                if (subContentId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, subContentId);
                }
                ContentType contentType = subContentDBEntity.getContentType();
                ((RecognizerImpl) this.owner).getClass();
                String contentTypeValue;
                // Switching on a null contentType throws NullPointerException, so content_type
                // never takes bindNull. A constant without a case reaches default and throws. Stored text
                // equals the constant name.
                switch (contentType) {
                    case CALENDAR_EVENT:
                        contentTypeValue = "CALENDAR_EVENT";
                        break;
                    case CALL_LOG:
                        contentTypeValue = "CALL_LOG";
                        break;
                    case MEDIA:
                        contentTypeValue = "MEDIA";
                        break;
                    case MESSAGE:
                        contentTypeValue = "MESSAGE";
                        break;
                    case MOBILE_APPLICATION:
                        contentTypeValue = "MOBILE_APPLICATION";
                        break;
                    case MEDIA_SESSION:
                        contentTypeValue = "MEDIA_SESSION";
                        break;
                    case LISTENING_MUSIC:
                        contentTypeValue = "LISTENING_MUSIC";
                        break;
                    case WATCHING_VIDEO:
                        contentTypeValue = "WATCHING_VIDEO";
                        break;
                    case REP_LOCATION:
                        contentTypeValue = "REP_LOCATION";
                        break;
                    case UNKNOWN:
                        contentTypeValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + contentType);
                }
                // contentTypeValue is always set by the time this runs, because every switch path
                // either assigns it or throws, so no null check is needed.
                supportSQLiteStatement.bindString(2, contentTypeValue);
                // The sub-content's moment_id is written as given, and nothing here checks that a
                // momentDB row with that id exists.
                String momentId2 = subContentDBEntity.getMomentId();
                if (momentId2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, momentId2);
                }
                // The act has no null check, so a null act throws NullPointerException at
                // getActId. Every sub-content row must therefore carry an act.
                SubActDBEntity act = subContentDBEntity.getAct();
                String actId = act.getActId();
                if (actId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, actId);
                }
                ActType actType = act.getActType();
                String actTypeValue;
                // As with content type, a null actType throws NullPointerException here, and a
                // constant missing from the cases throws IllegalArgumentException. WATCHING_VIDEO
                // and UNKNOWN appear in both ActType and ContentType, but they are separate enums
                // written to separate columns.
                switch (actType) {
                    case BOOKING:
                        actTypeValue = "BOOKING";
                        break;
                    case EATING:
                        actTypeValue = "EATING";
                        break;
                    case EXERCISING:
                        actTypeValue = "EXERCISING";
                        break;
                    case LISTENING_TO_MUSIC:
                        actTypeValue = "LISTENING_TO_MUSIC";
                        break;
                    case MOVING:
                        actTypeValue = "MOVING";
                        break;
                    case PAYING:
                        actTypeValue = "PAYING";
                        break;
                    case PLAYING_GAME:
                        actTypeValue = "PLAYING_GAME";
                        break;
                    case SLEEPING:
                        actTypeValue = "SLEEPING";
                        break;
                    case SPEAKING_ON_PHONE:
                        actTypeValue = "SPEAKING_ON_PHONE";
                        break;
                    case STAYING:
                        actTypeValue = "STAYING";
                        break;
                    case TAKING_PICTURES:
                        actTypeValue = "TAKING_PICTURES";
                        break;
                    case WATCHING_VIDEO:
                        actTypeValue = "WATCHING_VIDEO";
                        break;
                    case USER_CREATED:
                        actTypeValue = "USER_CREATED";
                        break;
                    case UNKNOWN:
                        actTypeValue = "UNKNOWN";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + actType);
                }
                // The switch always assigns actTypeValue or throws, so column 5 is never NULL.
                supportSQLiteStatement.bindString(5, actTypeValue);
                // Act start and end are boxed values, each read twice. A null stays NULL in the
                // row rather than becoming 0.
                if (act.getStartAt() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, act.getStartAt());
                }
                if (act.getEndAt() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, act.getEndAt());
                }
                // The act coordinates follow the same pattern as doubles in columns 8 and 9.
                if (act.getLatitude() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindDouble(8, act.getLatitude());
                }
                if (act.getLongitude() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, act.getLongitude());
                }
                SubMediaEntity media = subContentDBEntity.getMedia();
                // With media present, slots 10 to 20 come from its fields. With media absent, all
                // eleven slots take bindNull, so columns from a previous row are not left behind.
                if (media != null) {
                    // The media id and taken-at time (index 13) go to bindLong without a null check.
                    supportSQLiteStatement.bindLong(10, media.getGoogleMediaId());
                    // Each nullable media field from here on is read once for the check and once
                    // more for the bind.
                    if (media.getSecMediaId() == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, media.getSecMediaId());
                    }
                    // Media type is the only enum checked for null before its switch, so a null
                    // type takes bindNull instead of throwing.
                    if (media.getType() == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        // The null case was handled above, so this switch throws only for a
                        // MediaType constant outside IMAGE, AUDIO, VIDEO and UNKNOWN.
                        MediaType mediaType = media.getType();
                        String mediaTypeValue;
                        switch (mediaType) {
                            case IMAGE:
                                mediaTypeValue = "IMAGE";
                                break;
                            case AUDIO:
                                mediaTypeValue = "AUDIO";
                                break;
                            case VIDEO:
                                mediaTypeValue = "VIDEO";
                                break;
                            case UNKNOWN:
                                mediaTypeValue = "UNKNOWN";
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + mediaType);
                        }
                        supportSQLiteStatement.bindString(12, mediaTypeValue);
                    }
                    supportSQLiteStatement.bindLong(13, media.getTimeTakenAt());
                    if (media.getPath() == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindString(14, media.getPath());
                    }
                    // Tags, address, OCR list and content URI are bound as the strings their
                    // getters return, with none of the JSON encoding applied to repContentIds.
                    if (media.getTags() == null) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindString(15, media.getTags());
                    }
                    if (media.getAddr() == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, media.getAddr());
                    }
                    // The media coordinates go to 17 and 18 and are independent of the act
                    // coordinates in 8 and 9.
                    if (media.getLatitude() == null) {
                        supportSQLiteStatement.bindNull(17);
                    } else {
                        supportSQLiteStatement.bindDouble(17, media.getLatitude());
                    }
                    if (media.getLongitude() == null) {
                        supportSQLiteStatement.bindNull(18);
                    } else {
                        supportSQLiteStatement.bindDouble(18, media.getLongitude());
                    }
                    if (media.getOcrList() == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindString(19, media.getOcrList());
                    }
                    if (media.getContentUri() == null) {
                        supportSQLiteStatement.bindNull(20);
                    } else {
                        supportSQLiteStatement.bindString(20, media.getContentUri());
                    }
                } else {
                    // Eleven calls, one per index from 10 to 20. A media column added to the query
                    // must be added here as well.
                    supportSQLiteStatement.bindNull(10);
                    supportSQLiteStatement.bindNull(11);
                    supportSQLiteStatement.bindNull(12);
                    supportSQLiteStatement.bindNull(13);
                    supportSQLiteStatement.bindNull(14);
                    supportSQLiteStatement.bindNull(15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                    supportSQLiteStatement.bindNull(20);
                }
                SubMediaSessionEntity mediaSession = subContentDBEntity.getMediaSession();
                // With a session present, slots 21 to 26 come from its fields. With a session
                // absent, all six take bindNull after this block.
                if (mediaSession != null) {
                    if (mediaSession.getMediaSessionId() == null) {
                        supportSQLiteStatement.bindNull(21);
                    } else {
                        supportSQLiteStatement.bindString(21, mediaSession.getMediaSessionId());
                    }
                    // getType has no null check, so a null session type throws
                    // NullPointerException at the switch. Only MUSIC and VIDEO are converted, so
                    // any other constant throws IllegalArgumentException.
                    MediaSessionType sessionType = mediaSession.getType();
                    String sessionTypeValue;
                    switch (sessionType) {
                        case MUSIC:
                            sessionTypeValue = "MUSIC";
                            break;
                        case VIDEO:
                            sessionTypeValue = "VIDEO";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + sessionType);
                    }
                    // The switch above always assigns sessionTypeValue or throws, so column 22 is
                    // never NULL when a session is present.
                    supportSQLiteStatement.bindString(22, sessionTypeValue);
                    if (mediaSession.getTitle() == null) {
                        supportSQLiteStatement.bindNull(23);
                    } else {
                        supportSQLiteStatement.bindString(23, mediaSession.getTitle());
                    }
                    // Duration is a boxed value. When present, it is unboxed and bound as a long
                    // at 24.
                    if (mediaSession.getDuration() == null) {
                        supportSQLiteStatement.bindNull(24);
                    } else {
                        supportSQLiteStatement.bindLong(24, mediaSession.getDuration());
                    }
                    if (mediaSession.getArtist() == null) {
                        supportSQLiteStatement.bindNull(25);
                    } else {
                        supportSQLiteStatement.bindString(25, mediaSession.getArtist());
                    }
                    if (mediaSession.getAlbumTitle() == null) {
                        supportSQLiteStatement.bindNull(26);
                        // Both branches return, so the bindNull calls below run only when mediaSession is
                        // null.
                        return;
                    } else {
                        supportSQLiteStatement.bindString(26, mediaSession.getAlbumTitle());
                        return;
                    }
                }
                // Six calls for indexes 21 to 26, matching the six session columns at the end of
                // the query.
                supportSQLiteStatement.bindNull(21);
                supportSQLiteStatement.bindNull(22);
                supportSQLiteStatement.bindNull(23);
                supportSQLiteStatement.bindNull(24);
                supportSQLiteStatement.bindNull(25);
                supportSQLiteStatement.bindNull(26);
                return;
        }
    }
}
