/*
 * Client-side proxy for translation with two blocking Binder calls over the held remote binder.
 * translate sends one text with a ResultCallback under code 2. translateList sends a list of texts
 * with a ResponseCallback and an options map under code 3. Both calls write the request map first
 * and the source and target languages after the text. Both rethrow remote exceptions and recycle
 * their parcels in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class TranslationServiceProxy implements TranslationService {
    /**
     * Remote binder used by both calls; it must be set before calling, because transact is invoked
     * on it without a check.
     */
    public IBinder remote;

    public final void translate(Map requestInfo, String text, String sourceLanguage, String targetLanguage,
            ResultCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.ITranslationService");
            // A null map is sent as -1 and an empty map as 0, so the receiver can tell the two
            // apart.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 5));
            }
            data.writeString(text);
            data.writeString(sourceLanguage);
            data.writeString(targetLanguage);
            // The callback's binder is written instead of the callback object; the reply only
            // signals a possible exception.
            data.writeStrongInterface(callback);
            this.remote.transact(2, data, reply, 0);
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

    public final void translateList(Map requestInfo, List texts, String sourceLanguage, String targetLanguage,
            ResponseCallback callback, Map options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.ITranslationService");
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 3));
            }
            // Parcel.writeStringList writes a count and then each string, and writes -1 for a null
            // list.
            data.writeStringList(texts);
            data.writeString(sourceLanguage);
            data.writeString(targetLanguage);
            // This call takes a ResponseCallback, unlike translate, so the two codes deliver
            // results through different callback types.
            data.writeStrongInterface(callback);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 4));
            }
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
