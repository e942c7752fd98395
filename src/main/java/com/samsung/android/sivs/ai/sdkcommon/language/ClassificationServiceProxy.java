/*
 * Client-side proxy that packs a classification request into a Parcel and sends it to a remote
 * service over the held IBinder. The call is one blocking transaction. It writes the interface
 * token, request map, text, observer binder and options map in a fixed order, and the receiver
 * reads them back by position. Any exception the remote side reports is rethrown.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class ClassificationServiceProxy implements ClassificationService {
    /**
     * Binder to the remote service; it must be assigned before classify, because classify
     * dereferences it without a check.
     */
    public IBinder remote;

    public final void classify(Map requestInfo, String text, LlmServiceObserver2 observer, Map options)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IClassificationService");
            // A null map is sent as -1, so the receiver can tell it apart from an empty map, which
            // is sent as a size of 0 with no entries.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 0));
            }
            data.writeString(text);
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 1));
            }
            this.remote.transact(3, data, reply, 0);
            // The reply holds nothing but a possible exception, which is rethrown here.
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
