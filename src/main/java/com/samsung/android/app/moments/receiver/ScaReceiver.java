/*
 * Reacts to one policy clear-data broadcast by clearing a stored token through the scaRepository
 * field. Any other action is only logged.
 */
package com.samsung.android.app.moments.receiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;

import app.data.secure.PolicySyncManager;

import repository.SyncManager;

import base.ScaBaseReceiver;

import app.util.Logger2;

public final class ScaReceiver extends ScaBaseReceiver {
    public static final String logTag = Reflection.getOrCreateKotlinClass(ScaReceiver.class).getSimpleName();
    /**
     * Must be assigned before handleIntent runs. On the clear-data action it is cast to
     * PolicySyncManager, so any other SyncManager implementation fails there with a
     * ClassCastException.
     */
    public SyncManager scaRepository;

    @Override
    public final void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.logInfo(logTag, "handleIntent", String.valueOf(intent.getAction()));
        String action = intent.getAction();
        // The hash test is only a quick pre-check and equals makes the real decision. A null
        // action skips all handling.
        if (action != null && action.hashCode() == -1667588809 && action.equals("com.samsung.android.scpm.policy.CLEAR_DATA")) {
            SyncManager syncManager = this.scaRepository;
            if (syncManager != null) {
                ((PolicySyncManager) syncManager).clearToken();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scaRepository");
                throw null;
            }
        }
    }
}
