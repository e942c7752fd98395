/*
 * Supplies Room insert statements for two tables, where the kind given at construction picks both
 * the SQL in createQuery and the binding in bind, which Room applies to the prepared statement for
 * each entity. ActDao builds it with kind 1 for people and CallbackHandler with kind 0 for links.
 * Nullable values go through the private bindLong and bindString helpers, which bind SQL NULL
 * instead of a value.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.SubContentPeopleCrossRefDBEntity;
import app.db.entity.SubFaceEntity;
import app.db.entity.SubPeopleEntity;

/**
 * Kind 0 writes SubContentPeopleCrossRefDBEntity rows into subContentPeopleCrossRefDB, any other
 * kind SubPeopleEntity rows into subPeopleDB. Like InsertAdapter, a row that breaks a key is
 * skipped.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int type;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.type = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.type) {
            case 0:
                // With OR IGNORE a row that breaks a key leaves the stored row untouched, and Room
                // reports -1 as the row id instead of throwing.
                return "INSERT OR IGNORE INTO `subContentPeopleCrossRefDB` (`sub_content_id`,`sub_people_id`) VALUES (?,?)";
            default:
                // The twelve columns map in order to placeholders 1 to 12 in bind, so adding a
                // column means changing this list, the placeholder count and the bind calls
                // together.
                return "INSERT OR IGNORE INTO `subPeopleDB` (`sub_people_id`,`contact_id`,`person_id`,`group_id`,`name`,`relationship`,`face_id`,`face_orientation`,`face_pos_top`,`face_pos_left`,`face_pos_right`,`face_pos_bottom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                SubContentPeopleCrossRefDBEntity crossRef = (SubContentPeopleCrossRefDBEntity) entity;
                statement.bindString(1, crossRef.getSubContentId());
                statement.bindString(2, crossRef.getSubPeopleId());
                return;
            default:
                SubPeopleEntity people = (SubPeopleEntity) entity;
                statement.bindString(1, people.getSubPeopleId());
                // Contact, person and group ids may be null, which writes NULL into that column; a
                // non-null value is widened through longValue.
                bindLong(statement, 2, people.getContactId());
                bindLong(statement, 3, people.getPersonId());
                bindLong(statement, 4, people.getGroupId());
                bindString(statement, 5, people.getName());
                bindString(statement, 6, people.getRelationship());
                SubFaceEntity face = people.getSubFace();
                // Without a face all six face columns take NULL.
                bindLong(statement, 7, face == null ? null : face.getFaceId());
                bindLong(statement, 8, face == null ? null : face.getOrientation());
                bindLong(statement, 9, face == null ? null : face.getPosTop());
                bindLong(statement, 10, face == null ? null : face.getPosLeft());
                bindLong(statement, 11, face == null ? null : face.getPosRight());
                bindLong(statement, 12, face == null ? null : face.getPosBottom());
                return;
        }
    }

    /**
     * Accepts any Number so that Int and Long getters both fit; an Integer 90, for example, is
     * stored as 90L.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
