/*
 * Client-side proxy that requests usage data from a remote service in one blocking Binder
 * transaction with code 1. It writes the request map, type, period, start and count, then the
 * observer binder, in an order the receiver reads by position. Any remote exception is rethrown,
 * and both parcels are recycled in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmCloudUsageRequestRunnable$execute$observer$1;

import java.util.Map;

public final class UsageServiceProxy implements UsageService {
    public IBinder remote;

    public final void requestUsage(Map requestInfo, String type, String period, int start, int count,
            LlmCloudUsageRequestRunnable$execute$observer$1 observer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IUsageService");
            // A null map goes out as -1 and an empty map as 0.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 6));
            }
            data.writeString(type);
            data.writeString(period);
            // start and count are written as given, with no range check on this side.
            data.writeInt(start);
            data.writeInt(count);
            data.writeStrongInterface(observer);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
