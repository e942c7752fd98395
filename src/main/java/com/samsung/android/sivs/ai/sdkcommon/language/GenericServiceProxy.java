/*
 * Client-side proxy that sends a prompt and an instruction for generation to a remote service in
 * one blocking Binder transaction with code 4. The request map, prompt, instruction, observer
 * binder and options map are written in a fixed order that the receiver reads by position. Any
 * exception written by the remote side is rethrown.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class GenericServiceProxy implements GenericService {
    public IBinder remote;

    public final void generate(Map requestInfo, String prompt, String instruction, LlmServiceObserver2 observer,
            Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IGenericService");
            // A null map is sent as -1 and an empty map as 0; a non-empty map is sent as its size
            // and then its entries.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 13));
            }
            data.writeString(prompt);
            data.writeString(instruction);
            // Only the observer's binder is written, and the reply carries no result beyond a
            // possible exception.
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 14));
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
