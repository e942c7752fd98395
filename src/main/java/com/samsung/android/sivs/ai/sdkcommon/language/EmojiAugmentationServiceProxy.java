/*
 * Client-side proxy that sends text for emoji augmentation to a remote service in one blocking
 * Binder transaction with code 4. It writes the interface token, request map, text, observer
 * binder and options map in an order the receiver reads back by position. Any remote exception is
 * rethrown, and both parcels are recycled in a finally block.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class EmojiAugmentationServiceProxy implements EmojiAugmentationService {
    public IBinder remote;

    public final void augmentWithEmoji(Map requestInfo, String text, LlmServiceObserver2 observer, Map options)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.sivs.ai.sdkcommon.language.IEmojiAugmentationService");
            // A null map is sent as -1 and an empty map as 0, so the receiver can tell the two
            // apart.
            if (requestInfo == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(requestInfo.size());
                requestInfo.forEach(new EntryWriter(data, 7));
            }
            data.writeString(text);
            data.writeStrongInterface(observer);
            if (options == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(options.size());
                options.forEach(new EntryWriter(data, 8));
            }
            this.remote.transact(4, data, reply, 0);
            // The reply holds only a possible exception, rethrown here.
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
