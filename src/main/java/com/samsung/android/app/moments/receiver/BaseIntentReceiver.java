/*
 * Filters broadcasts before subclasses see them. A null intent is ignored, and an intent with a
 * null or empty action only logs a warning; every other intent reaches handleIntent. Exceptions
 * thrown while handling are logged and swallowed, so subclasses need no error handling of their
 * own.
 */
package com.samsung.android.app.moments.receiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger2;

public abstract class BaseIntentReceiver extends BroadcastReceiver {
    public static final String logTag = Reflection.getOrCreateKotlinClass(BaseIntentReceiver.class).getSimpleName();

    public abstract void handleIntent(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent != null) {
            try {
                String action = intent.getAction();
                if (action == null || action.length() == 0) {
                    Logger2.logWarning(logTag, "onReceive", "no intent action");
                } else {
                    handleIntent(context, intent);
                }
            } catch (Exception e) {
                // Only Exception subclasses are caught here, so an Error still propagates out of
                // onReceive.
                Logger2.logError(logTag, "onReceive", "error. " + e);
            }
        }
    }
}
