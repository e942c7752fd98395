package app.database;

import androidx.room.CoroutinesRoom;

import app.db.entity.SubPeopleEntity;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * DAO of subPeopleDB (AppDatabase.getSubPeopleDao). Each method suspends while Room runs the
 * statement off the caller's thread.
 */
public final class ActDao {
    public final AppDatabase_Impl db;
    public final EntityInsertAdapter insertionAdapter;
    public final UpdateQueryAdapter updatePeople;
    public final UpdateQueryAdapter deleteAll;

    public ActDao(AppDatabase_Impl database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertAdapter(database, 1);
        this.updatePeople = new UpdateQueryAdapter(database, 7);
        this.deleteAll = new UpdateQueryAdapter(database, 8);
    }

    /** Returns the new row id, or -1 when a person with that id is already stored. */
    public Object insertPeople(SubPeopleEntity people, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new QueryCallable(4, this, people), continuation);
    }

    public Object updatePeople(String name, String relationship, String subPeopleId, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, () -> updatePeople.execute(name, relationship, subPeopleId), continuation);
    }

    public Object deleteAllPeople(Continuation continuation) {
        return CoroutinesRoom.execute(db, true, () -> deleteAll.execute(), continuation);
    }
}
