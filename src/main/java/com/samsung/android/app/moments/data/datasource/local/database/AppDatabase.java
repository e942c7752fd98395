/*
 * Declares the Room database as four abstract DAO accessors. The concrete subclass in the same
 * package creates each DAO on first use and returns that same cached instance afterwards.
 */
package com.samsung.android.app.moments.data.datasource.local.database;

import app.database.MomentDao;
import app.database.RecognizerImpl;
import app.database.ActDao;
import app.database.CallbackHandler;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract MomentDao getMomentDao();

    public abstract RecognizerImpl getSubContentDao();

    public abstract ActDao getSubPeopleDao();

    public abstract CallbackHandler getCrossRefDao();
}
