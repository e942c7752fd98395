/*
 * Builds Room delete statements keyed by primary key, choosing both the SQL and the bindings from
 * the kind given at construction. Room prepares the statement from createQuery and then calls bind
 * for each entity passed to a delete, so for every kind the two switches must agree on the table
 * and on the number of placeholders.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.MomentDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentPeopleCrossRefDBEntity;
import app.db.entity.SubPeopleEntity;

/**
 * Deletes one entity by its primary key: kind 0 a moment, 1 a person, 2 a sub-content, any other
 * kind a sub-content/person link.
 */
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed for the adapter's life, so each kind gets its own prepared statement.
     */
    public final int type;

    public DeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.type = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `momentDB` WHERE `moment_id` = ?";
            case 1:
                return "DELETE FROM `subPeopleDB` WHERE `sub_people_id` = ?";
            case 2:
                return "DELETE FROM `subContentDB` WHERE `sub_content_id` = ?";
            default:
                return "DELETE FROM `subContentPeopleCrossRefDB` WHERE `sub_content_id` = ? AND `sub_people_id` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                statement.bindString(1, ((MomentDBEntity) entity).getMomentId());
                return;
            case 1:
                statement.bindString(1, ((SubPeopleEntity) entity).getSubPeopleId());
                return;
            case 2:
                statement.bindString(1, ((SubContentDBEntity) entity).getSubContentId());
                return;
            // The link table's key is the pair of ids, so two values are bound. An entity whose
            // class does not match the kind fails at the cast with ClassCastException before
            // anything is bound.
            default:
                SubContentPeopleCrossRefDBEntity crossRef = (SubContentPeopleCrossRefDBEntity) entity;
                statement.bindString(1, crossRef.getSubContentId());
                statement.bindString(2, crossRef.getSubPeopleId());
        }
    }
}
