package app.database;

import W.t_2;
import W.w_2;

import app.db.entity.MomentDBEntity;
import app.db.entity.SubContentDBEntity;
import app.db.entity.SubContentPeopleCrossRefDBEntity;
import app.db.entity.SubPeopleEntity;

import android.database.Cursor;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * type 0 reads one integer using query as a w_2. Types 1 to 3, and every other value, insert one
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
                t_2 roomDatabase = (AppDatabase_Impl) ((MomentDao) this.owner).db;
                roomDatabase.c();
                // c runs before the try block and j runs in finally on every path. n is reached
                // only after the result is read without an exception, so an exception skips n.
                try {
                    Cursor cursor = g.c_2.S(roomDatabase, (w_2) this.query, false);
                    try {
                        Integer result;
                        // An empty result, or a SQL NULL in the first column, yields null rather
                        // than 0.
                        if (!cursor.moveToFirst() || cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getInt(0);
                        }
                        // n runs before the cursor is closed in the inner finally, and j runs
                        // after that.
                        roomDatabase.n();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.j();
                }
            case 1:
                MomentDao momentDao = (MomentDao) this.owner;
                t_2 roomDatabase2 = (AppDatabase_Impl) momentDao.db;
                roomDatabase2.c();
                try {
                    Long rowId = ((InsertAdapter) momentDao.label).g((MomentDBEntity) this.query);
                    roomDatabase2.n();
                    return rowId;
                } finally {
                    roomDatabase2.j();
                }
            case 2:
                RecognizerImpl recognizerImpl = (RecognizerImpl) this.owner;
                t_2 roomDatabase3 = (AppDatabase_Impl) recognizerImpl.source;
                roomDatabase3.c();
                try {
                    Long rowId2 = ((InsertAdapter) recognizerImpl.recognizer).g((SubContentDBEntity) this.query);
                    roomDatabase3.n();
                    return rowId2;
                } finally {
                    roomDatabase3.j();
                }
            case 3:
                ActDao actDao = (ActDao) this.owner;
                t_2 roomDatabase4 = (AppDatabase_Impl) actDao.db;
                roomDatabase4.c();
                try {
                    Long rowId3 = ((EntityInsertAdapter) actDao.insertionAdapter).g((SubContentPeopleCrossRefDBEntity) this.query);
                    roomDatabase4.n();
                    return rowId3;
                } finally {
                    roomDatabase4.j();
                }
            // Type 4 and any other unmatched value are treated as a PeopleDao insert.
            default:
                PeopleDao peopleDao = (PeopleDao) this.owner;
                t_2 roomDatabase5 = (AppDatabase_Impl) peopleDao.db;
                roomDatabase5.c();
                try {
                    Long rowId4 = ((EntityInsertAdapter) peopleDao.insertionAdapter).g((SubPeopleEntity) this.query);
                    roomDatabase5.n();
                    return rowId4;
                } finally {
                    roomDatabase5.j();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only type 0 holds a w_2 query, and it calls d on it and returns without calling
        // super.finalize.
        switch (this.type) {
            case 0:
                ((w_2) this.query).d();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
