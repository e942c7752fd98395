/*
 * Concrete Room database over four tables: momentDB, subContentDB, subPeopleDB and
 * subContentPeopleCrossRefDB. Room calls createOpenHelper to build the SQLite helper around a
 * schema delegate and two identity hashes that RoomOpenHelper checks on open.
 * createInvalidationTracker lists the four tables whose changes observers are told about. Each DAO
 * getter builds its DAO once, using double-checked locking on the database object, and caches it
 * in a volatile field. No auto-migrations, auto-migration specs or required type converters are
 * declared.
 */
package com.samsung.android.app.moments.data.datasource.local.database;


import kotlin.jvm.internal.Intrinsics;
import delegate.AppDatabaseDelegate;

import app.database.MomentDao;
import app.database.RecognizerImpl;
import app.database.ActDao;
import app.database.CallbackHandler;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO assigned inside the lock is fully visible to threads that read it on
     * the unlocked fast path.
     */
    public volatile MomentDao momentDao;
    public volatile RecognizerImpl subContentDao;
    public volatile CallbackHandler crossRefDao;
    public volatile ActDao subPeopleDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map and empty view-to-table map, so only the four real tables named
        // below are tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only tables named here raise invalidation events, so a new table must be added to this
        // list before its queries can refresh observers.
        return new InvalidationTracker(this, hashMap, hashMap2, "momentDB", "subContentDB", "subPeopleDB", "subContentPeopleCrossRefDB");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are passed as the identity hash and legacy hash, which RoomOpenHelper
        // compares with those stored in the database file when it opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "a99a6a30d1bc970ded862b64c05aba4c", "f3d9747c2c12503ad5c16b7a101dfd9d");
        Context context = config.context;
        // Throws a NullPointerException here if the configuration has no context, before any
        // helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags leave the no-backup directory and data-loss-on-recovery options
        // turned off.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        // The configured factory decides which SQLite helper implementation is used; a null
        // config.name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns a new empty list on each call, so Room registers no auto-migrations for this
        // database.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied at build
        // time.
        HashMap hashMap = new HashMap();
        hashMap.put(MomentDao.class, Collections.emptyList());
        hashMap.put(RecognizerImpl.class, Collections.emptyList());
        hashMap.put(CallbackHandler.class, Collections.emptyList());
        hashMap.put(ActDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Called by the schema delegate, which lives in another package, when the database opens:
     * starts the invalidation tracking that the flows rely on.
     */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /**
     * The true flag tells Room the schema has foreign keys, so their checks are deferred while the
     * tables are emptied in one transaction.
     */
    @Override
    public final void clearAllTables() {
        // The cross-refs and sub-contents go before the tables they point to.
        performClear(true, "subContentPeopleCrossRefDB", "subContentDB", "subPeopleDB", "momentDB");
    }

    @Override
    public final MomentDao getMomentDao() {
        MomentDao momentDao;
        // Fast path: once the DAO is set, it is returned without taking the lock.
        if (this.momentDao != null) {
            return this.momentDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one DAO.
            if (this.momentDao == null) {
                this.momentDao = new MomentDao(this);
            }
            // Reads the field into a local variable inside the lock, so the method returns exactly
            // the instance this block saw.
            momentDao = this.momentDao;
        }
        return momentDao;
    }

    @Override
    public final RecognizerImpl getSubContentDao() {
        RecognizerImpl recognizerImpl;
        // Uses the same double-checked pattern as getMomentDao, with its own field.
        if (this.subContentDao != null) {
            return this.subContentDao;
        }
        synchronized (this) {
            if (this.subContentDao == null) {
                this.subContentDao = new RecognizerImpl(this);
            }
            recognizerImpl = this.subContentDao;
        }
        return recognizerImpl;
    }

    @Override
    public final ActDao getSubPeopleDao() {
        ActDao actDao;
        // Uses the same double-checked pattern, caching the DAO in subPeopleDao.
        if (this.subPeopleDao != null) {
            return this.subPeopleDao;
        }
        synchronized (this) {
            if (this.subPeopleDao == null) {
                this.subPeopleDao = new ActDao(this);
            }
            actDao = this.subPeopleDao;
        }
        return actDao;
    }

    @Override
    public final CallbackHandler getCrossRefDao() {
        CallbackHandler callbackHandler;
        // Uses the same double-checked pattern, caching the DAO in crossRefDao.
        if (this.crossRefDao != null) {
            return this.crossRefDao;
        }
        synchronized (this) {
            if (this.crossRefDao == null) {
                this.crossRefDao = new CallbackHandler(this);
            }
            callbackHandler = this.crossRefDao;
        }
        return callbackHandler;
    }
}
