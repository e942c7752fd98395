package app.database;

import androidx.room.CoroutinesRoom;

import app.db.entity.SubContentPeopleCrossRefDBEntity;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * DAO of subContentPeopleCrossRefDB (AppDatabase.getCrossRefDao), which links sub-contents to the
 * people in them.
 */
public final class CallbackHandler {
    public final AppDatabase_Impl db;
    public final EntityInsertAdapter insertionAdapter;

    public CallbackHandler(AppDatabase_Impl database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertAdapter(database, 0);
    }

    /** Returns the new row id, or -1 when the link is already stored. */
    public Object insertCrossRef(SubContentPeopleCrossRefDBEntity crossRef, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new QueryCallable(3, this, crossRef), continuation);
    }
}
