package app.database2;

import H2.Reflection;

import common.Lists;

import datastore.DaoInitializer;

import provider.ContextProvider;

import s2.Lazy;

import app.database.MomentDao;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;

public final class MomentDaoProvider {
    public static final String TAG = Reflection.a(MomentDaoProvider.class).c();
    public final ContextProvider context;
    public final Lazy database;

    public MomentDaoProvider(ContextProvider contextProvider) {
        this.context = contextProvider;
        // The database is not opened here. Creation waits until the first getValue call.
        this.database = Lists.lazy(new DaoInitializer(1, this));
    }

    public final MomentDao getMomentDao() {
        // The first call triggers creation of the database. Later calls reuse the lazily held
        // instance.
        return ((AppDatabase) this.database.getValue()).getMomentDao();
    }
}
