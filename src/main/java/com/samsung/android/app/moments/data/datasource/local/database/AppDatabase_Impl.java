package com.samsung.android.app.moments.data.datasource.local.database;

import H2.i_2;

import delegate.AppDatabaseDelegate;

import app.database.MomentDao;
import app.database.RecognizerImpl;
import app.database.ActDao;
import app.database.CallbackHandler;

import W.g_2;
import W.o_2;
import W.v_2;

import Z.e_2;

import storage.sqlite.b_2;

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
     * Volatile so the unlocked first read in each getter only sees a DAO after it is fully built.
     */
    public volatile MomentDao momentDao;
    public volatile RecognizerImpl subContentDao;
    public volatile CallbackHandler crossRefDao;
    public volatile ActDao subPeopleDao;

    @Override
    public final o_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the four tables. Renaming a table means updating it here too.
        return new o_2(this, hashMap, hashMap2, "momentDB", "subContentDB", "subPeopleDB", "subContentPeopleCrossRefDB");
    }

    @Override
    public final b_2 e(g_2 config) {
        v_2 callback = new v_2(config, new AppDatabaseDelegate(this), "a99a6a30d1bc970ded862b64c05aba4c", "f3d9747c2c12503ad5c16b7a101dfd9d");
        Context context = config.a;
        i_2.f("context", context);
        e_2 helperConfig = new e_2(context, config.b, callback, false, false);
        return config.c.b(helperConfig);
    }

    @Override
    public final List f(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(MomentDao.class, Collections.emptyList());
        hashMap.put(RecognizerImpl.class, Collections.emptyList());
        hashMap.put(CallbackHandler.class, Collections.emptyList());
        hashMap.put(ActDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final MomentDao getMomentDao() {
        MomentDao momentDao;
        // Fast path without the lock once the DAO exists.
        if (this.momentDao != null) {
            return this.momentDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads never build two DAOs.
            if (this.momentDao == null) {
                this.momentDao = new MomentDao(this);
            }
            // Copied to a local inside the lock, so the return needs no second volatile read.
            momentDao = this.momentDao;
        }
        return momentDao;
    }

    @Override
    public final RecognizerImpl getSubContentDao() {
        RecognizerImpl recognizerImpl;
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
