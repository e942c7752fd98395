/*
 * Holds one reusable SQL UPDATE or DELETE chosen by type and runs it with positional arguments.
 * createQuery maps types 0 to 27 each to a fixed statement, and any other value, larger or
 * negative, to the worktag delete. execute acquires the shared statement, binds args, runs it in a
 * transaction and releases it. Callers must pass the arguments the chosen statement's placeholders
 * need, in order.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateQueryAdapter extends SharedSQLiteStatement {
    public final int type;
    public final RoomDatabase database;

    public UpdateQueryAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.type = kind;
        this.database = roomDatabase;
    }

    /**
     * Binds args to the placeholders in order (null, a whole number, a Double or a String) and runs
     * the statement in a transaction. Returns the number of rows changed.
     */
    public final int execute(Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = acquire();
        try {
            // Placeholder indexes start at 1, so args[0] binds the first ?. For type 3,
            // execute("Walk", "m1") sets description to Walk where moment_id is m1.
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    statement.bindNull(i + 1);
                } else if (arg instanceof Double) {
                    statement.bindDouble(i + 1, (Double) arg);
                } else if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else {
                    // Any remaining non-null value must be a String, or the cast throws
                    // ClassCastException.
                    statement.bindString(i + 1, (String) arg);
                }
            }
            // Binding happens outside the transaction, and only the execution is wrapped.
            // endTransaction without setTransactionSuccessful rolls the change back.
            database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return changed;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs even on failure, handing the statement back so that the next execute can reuse
            // it.
            release(statement);
        }
    }

    @Override
    protected final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE momentDB SET start_at = ?,end_at = ?,title = ?,description = ?,rep_content_ids = ? WHERE moment_id = ?";
            case 1:
                return "DELETE FROM momentDB WHERE moment_id = ?";
            case 2:
                return "UPDATE momentDB SET repLocation_latitude = ?,repLocation_longitude = ? WHERE moment_id = ?";
            case 3:
                return "UPDATE momentDB SET description = ? WHERE moment_id = ?";
            case 4:
                return "DELETE FROM momentDB";
            case 5:
                return "DELETE FROM subContentDB WHERE moment_id = ? AND sub_content_id = ?";
            case 6:
                return "DELETE FROM subContentDB";
            case 7:
                return "UPDATE subPeopleDB SET name = ?,relationship = ? WHERE sub_people_id = ?";
            case 8:
                return "DELETE FROM subPeopleDB";
            case 9:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 14:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 15:
                // The literal is Long.MAX_VALUE. The row changes only when both id and generation
                // match.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 18:
                // The subquery keeps a row whenever some dependency names it as the prerequisite
                // of a work spec outside states 2, 3 and 5.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 21:
                return "DELETE FROM workspec WHERE id=?";
            case 22:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 23:
                // SET expressions read the row's old values, so the CASE sees the state from
                // before it is set to 5. A row in state 1 gets stop_reason 1, and any other row
                // gets -256.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 24:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 25:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 26:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
