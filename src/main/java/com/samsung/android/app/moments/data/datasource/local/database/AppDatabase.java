package com.samsung.android.app.moments.data.datasource.local.database;

import app.database.MomentDao;
import app.database.RecognizerImpl;
import app.database.ActDao;
import app.database.CallbackHandler;

import W.t_2;

/**
 * Each getter returns the DAO for one table group. AppDatabase_Impl builds them lazily.
 */
public abstract class AppDatabase extends t_2 {
    public abstract MomentDao getMomentDao();

    /**
     * Getter names follow the tables, not the returned types.
     */
    public abstract RecognizerImpl getSubContentDao();

    public abstract ActDao getSubPeopleDao();

    public abstract CallbackHandler getCrossRefDao();
}
