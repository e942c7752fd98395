/*
 * Wraps a raw binder as a ResultCallback and returns it unchanged from asBinder.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;

public final class SummarizationServiceDefault implements ResultCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
