/*
 * Client-side proxy that sends text and a target tone for conversion to a remote service in one
 * blocking Binder transaction with code 4. The request map, text, tone, observer binder and
 * options map are written in an order the receiver reads by position. Any remote exception is
 * rethrown, and both parcels are recycled in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class ToneConvertServiceProxy implements ToneConvertService {
    public IBinder remote;

    public final void convertTone(Map requestInfo, String text, String tone, LlmServiceObserver2 observer,
            Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IToneConvertService");
            // Null maps are written as -1 and empty ones as 0; otherwise the size is written and
            // then each entry.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 1));
            }
            data.writeString(text);
            data.writeString(tone);
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 2));
            }
            this.remote.transact(4, data, reply, 0);
            // The reply carries only a possible remote exception, rethrown here.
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
