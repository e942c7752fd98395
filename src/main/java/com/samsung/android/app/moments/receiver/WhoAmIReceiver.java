/*
 * Turns a broadcast into queued WhoAmI event sync work. It reads the activity id extra and asks
 * SyncScheduler to enqueue sequential work, with DelegateWorker as the worker class and
 * WhoAmIEventWorker as the target.
 */
package com.samsung.android.app.moments.receiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.samsung.android.app.moments.data.sync.worker.WhoAmIEventWorker;
import com.samsung.android.app.moments.data.util.DelegateWorker;

import sync.SyncScheduler;

import app.util.Logger2;

import work.state.BaseWriter;

public final class WhoAmIReceiver extends BaseIntentReceiver {
    public static final String logTag = Reflection.getOrCreateKotlinClass(WhoAmIReceiver.class).getSimpleName();

    @Override
    public final void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.logInfo(logTag, "handleIntent", String.valueOf(intent.getAction()));
        // getStringExtra returns null when the extra is absent. The value goes to the scheduler
        // unchanged, and the log shows only what lastFiveChars returns for it.
        String activityId = intent.getStringExtra("activity_id");
        Logger2.logInfo(logTag, "handleIntent", "activityId: ".concat(BaseWriter.lastFiveChars(activityId)));
        SyncScheduler.INSTANCE.sequentialWhoAmIEventSyncWork(WorkManager.getInstance(context), DelegateWorker.class, WhoAmIEventWorker.class, activityId);
    }
}
