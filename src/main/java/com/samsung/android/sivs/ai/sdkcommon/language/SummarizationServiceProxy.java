/*
 * Client-side proxy with two summarization calls, each sent as one blocking Binder transaction
 * over the held remote binder. summarize writes the request map, text, format and observer under
 * code 6 and sends no options. summarizeWithOptions writes a longer layout under code 4: text, two
 * empty strings, format, language, observer and an options map. Both calls rethrow any remote
 * exception and recycle their parcels in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class SummarizationServiceProxy implements SummarizationService {
    /**
     * Remote binder shared by both calls; it must be assigned first, or transact throws
     * NullPointerException.
     */
    public IBinder remote;

    public final void summarize(Map requestInfo, String text, String format, LlmServiceObserver2 observer)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.ISummarizationService");
            // A null map goes out as -1 and an empty map as 0, so the receiver can tell them
            // apart.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 28));
            }
            data.writeString(text);
            data.writeString(format);
            data.writeStrongInterface(observer);
            // Code 6 with no trailing options map; the receiver must expect this shorter layout
            // for this code.
            this.remote.transact(6, data, reply, 0);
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

    /**
     * Uses a different transaction code and field layout from summarize, so the receiver decodes
     * the two calls differently.
     */
    public final void summarizeWithOptions(Map requestInfo, String text, String format, String language,
            LlmServiceObserver2 observer, Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.ISummarizationService");
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 29));
            }
            data.writeString(text);
            // The receiver reads fields by position, so these two string slots must stay in place
            // for format and language to be read where expected.
            data.writeString("");
            data.writeString("");
            data.writeString(format);
            data.writeString(language);
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 0));
            }
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
