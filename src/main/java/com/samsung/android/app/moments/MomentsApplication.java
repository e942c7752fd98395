/*
 * Application entry point that wraps the base application's startup in start and end log lines,
 * then sets the version label on the shared logger tag and the event-logger tag.
 */
package com.samsung.android.app.moments;

import kotlin.jvm.internal.Reflection;

import app.di.BaseMomentsApplication;

import app.media.EventLogger;

import app.util.Logger2;

public final class MomentsApplication extends BaseMomentsApplication {
    /**
     * Uses Kotlin reflection to get the simple class name for log lines.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(MomentsApplication.class).getSimpleName();

    @Override
    public final void onCreate() {
        Logger2.logInfo(TAG, "onCreate", "start");
        super.onCreate();
        // Both tags are set after super.onCreate, so any logging during base startup sees their
        // earlier values.
        Logger2.appTag = "MomentsApp[1.0.35.55]";
        EventLogger.tag = "1.0.35.55";
        Logger2.logInfo(TAG, "onCreate", "end");
    }
}
