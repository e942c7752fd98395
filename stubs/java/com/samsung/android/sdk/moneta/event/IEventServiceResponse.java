// Stand-in for the personal-data service's AIDL callback (outside code): results come in batches,
// an empty batch ends them.
package com.samsung.android.sdk.moneta.event;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface IEventServiceResponse extends IInterface {
    String DESCRIPTOR = "com.samsung.android.sdk.moneta.event.IEventServiceResponse";

    void onResponse(List<Object> response);

    void onError(int statusCode, String message);

    abstract class Stub extends Binder implements IEventServiceResponse {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
