/*
 * Client-side proxy offering three configuration calls. Each one packs a request map and a
 * ResultCallback binder into a Parcel and sends it over the held remote binder. The three methods
 * differ only in the transaction code and in the integer passed to EntryWriter. Each call blocks
 * until the reply arrives, rethrows any remote exception, and recycles both parcels in a finally
 * block, even when the call fails.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public final class ConfigurationServiceProxy implements ConfigurationService {
    /**
     * Remote binder shared by all three calls; while it is null, every call fails with
     * NullPointerException at transact.
     */
    public IBinder remote;

    public final void requestSettings(Map requestInfo, ResultCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IConfigurationService");
            // The map goes out as its size followed by its entries, or as -1 when it is null; an
            // empty map is sent as 0.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 4));
            }
            data.writeStrongInterface(callback);
            // Code 2 must match the receiver's dispatch for this call. Flags 0 make it a two-way
            // call that waits for the reply.
            this.remote.transact(2, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the parcels are
            // recycled.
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

    public final void requestStatus(Map requestInfo, ResultCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IConfigurationService");
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 2));
            }
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final void requestConfiguration(Map requestInfo, ResultCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IConfigurationService");
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 3));
            }
            data.writeStrongInterface(callback);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
