/*
 * Client-side proxy for extraction. It sends either text alone or text plus a file descriptor to a
 * remote service, using one blocking Binder transaction per call. The two methods share the same
 * layout: token, request map, text, type, observer binder and options map. extractFromFile adds a
 * flagged descriptor after type and uses transaction code 4 instead of 3. Each call rethrows any
 * remote exception and recycles its parcels in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class ExtractionServiceProxy implements ExtractionService {
    /**
     * Remote binder used by both calls; it must be set before either call, because transact is
     * invoked on it unchecked.
     */
    public IBinder remote;

    public final void extract(Map requestInfo, String text, String type, LlmServiceObserver2 observer, Map options)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IExtractionService");
            // The map is encoded as -1 for null, or as its size followed by entries written by
            // EntryWriter; an empty map is sent as 0.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 9));
            }
            data.writeString(text);
            data.writeString(type);
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 10));
            }
            // Code 3 routes to plain-text extraction on the receiving side; the file variant uses
            // 4.
            this.remote.transact(3, data, reply, 0);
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

    public final void extractFromFile(Map requestInfo, String text, String type, ParcelFileDescriptor descriptor,
            LlmServiceObserver2 observer, Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IExtractionService");
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 11));
            }
            data.writeString(text);
            data.writeString(type);
            // A presence flag precedes the descriptor: a non-null descriptor writes 1 and then the
            // descriptor, while null writes only 0, so the receiver knows whether to read one.
            if (descriptor != null) {
                data.writeInt(1);
                // With flags 0, the write leaves the caller's descriptor open.
                descriptor.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 12));
            }
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
