/*
 * Client-side proxy that sends text and a language tag for correction to a remote service in one
 * blocking Binder transaction with code 4. The request map, text, language, observer binder and
 * options map are written in this order, and the receiver must read them in the same order. The
 * reply carries only a possible exception.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class CorrectionServiceProxy implements CorrectionService {
    public IBinder remote;

    public final void correct(Map requestInfo, String text, String language, LlmServiceObserver2 observer,
            Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.ICorrectionService");
            // A null map is written as -1 and an empty map as 0; otherwise the size comes first
            // and EntryWriter appends each entry.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 5));
            }
            data.writeString(text);
            data.writeString(language);
            // Only the observer's binder is written, so output has to reach the caller through the
            // observer rather than through the reply parcel.
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 6));
            }
            this.remote.transact(4, data, reply, 0);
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
