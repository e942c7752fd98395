package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.entity.MomentDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentPeopleCrossRefDBEntity;
import app.db.entity.SubPeopleEntity;

import android.database.Cursor;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * type 0 reads one integer using query as a RoomSQLiteQuery. Types 1 to 3, and every other value, insert one
 * entity through the owner's adapter and return the Long it gives back. owner and query must match
 * type, or the casts throw ClassCastException.
 */
public final class QueryCallable implements Callable {
    public final int type;
    public final Object owner;
    public final Object query;

    public QueryCallable(int kind, Object owner, Object query) {
        this.type = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                RoomDatabase roomDatabase = (AppDatabase_Impl) ((MomentDao) this.owner).db;
                roomDatabase.beginTransaction();
                // beginTransaction runs before the try block and endTransaction in finally on every
                // path. setTransactionSuccessful is reached only after the result is read without an
                // exception, so an exception skips it.
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, (RoomSQLiteQuery) this.query, false, null);
                    try {
                        Integer result;
                        // An empty result, or a SQL NULL in the first column, yields null rather
                        // than 0.
                        if (!cursor.moveToFirst() || cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getInt(0);
                        }
                        // setTransactionSuccessful runs before the cursor is closed in the inner
                        // finally, and endTransaction after that.
                        roomDatabase.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                MomentDao momentDao = (MomentDao) this.owner;
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) momentDao.db;
                roomDatabase2.beginTransaction();
                try {
                    Long rowId = ((InsertAdapter) momentDao.label).insertAndReturnId((MomentDBEntity) this.query);
                    roomDatabase2.setTransactionSuccessful();
                    return rowId;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 2:
                RecognizerImpl recognizerImpl = (RecognizerImpl) this.owner;
                RoomDatabase roomDatabase3 = (AppDatabase_Impl) recognizerImpl.source;
                roomDatabase3.beginTransaction();
                try {
                    Long rowId2 = ((InsertAdapter) recognizerImpl.recognizer).insertAndReturnId((SubContentDBEntity) this.query);
                    roomDatabase3.setTransactionSuccessful();
                    return rowId2;
                } finally {
                    roomDatabase3.endTransaction();
                }
            case 3:
                CallbackHandler actDao = (CallbackHandler) this.owner;
                RoomDatabase roomDatabase4 = (AppDatabase_Impl) actDao.db;
                roomDatabase4.beginTransaction();
                try {
                    Long rowId3 = ((EntityInsertAdapter) actDao.insertionAdapter).insertAndReturnId((SubContentPeopleCrossRefDBEntity) this.query);
                    roomDatabase4.setTransactionSuccessful();
                    return rowId3;
                } finally {
                    roomDatabase4.endTransaction();
                }
            // Type 4 and any other unmatched value are treated as a people insert.
            default:
                ActDao peopleDao = (ActDao) this.owner;
                RoomDatabase roomDatabase5 = (AppDatabase_Impl) peopleDao.db;
                roomDatabase5.beginTransaction();
                try {
                    Long rowId4 = ((EntityInsertAdapter) peopleDao.insertionAdapter).insertAndReturnId((SubPeopleEntity) this.query);
                    roomDatabase5.setTransactionSuccessful();
                    return rowId4;
                } finally {
                    roomDatabase5.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 0 holds a RoomSQLiteQuery, and it releases it and returns without calling
        // super.finalize.
        switch (this.type) {
            case 0:
                ((RoomSQLiteQuery) this.query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
