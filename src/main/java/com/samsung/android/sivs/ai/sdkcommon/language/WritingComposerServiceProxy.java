/*
 * Client-side proxy that sends a compose request to a remote service in one blocking Binder
 * transaction with code 1. It writes the request map, text, style, an optional file descriptor,
 * language, format, length, callback binder and options map in a fixed order that the receiver
 * reads back by position. Any remote exception is rethrown, and both parcels are recycled in a
 * finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.Map;

public final class WritingComposerServiceProxy implements WritingComposerService {
    public IBinder remote;

    public final void compose(Map requestInfo, String text, String style, ParcelFileDescriptor descriptor,
            String language, String format, int length, ResponseCallback callback, Map options)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IWritingComposerService");
            // A null map is written as -1 and an empty map as 0, followed by entries when there
            // are any.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 7));
            }
            data.writeString(text);
            data.writeString(style);
            // The flag tells the receiver whether a descriptor follows: 1 means the descriptor
            // comes next, and 0 means nothing does.
            if (descriptor != null) {
                data.writeInt(1);
                descriptor.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(language);
            data.writeString(format);
            // length is sent unchecked, so any int, including 0 or a negative value, reaches the
            // receiver.
            data.writeInt(length);
            data.writeStrongInterface(callback);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 8));
            }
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
