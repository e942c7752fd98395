// Stand-in for the personal-data service's AIDL event interface (outside code). The service runs in
// this process here, so the binder hands out its local interface.
package com.samsung.android.sdk.moneta.event;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface IEventService extends IInterface {
    String DESCRIPTOR = "com.samsung.android.sdk.moneta.event.IEventService";

    void queryEventsContaingKeyword(List<String> keywords, IEventServiceResponse response);

    void queryEvents(Bundle option, IEventServiceResponse response);

    void queryAllEvents(IEventServiceResponse response);

    abstract class Stub extends Binder implements IEventService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEventService asInterface(IBinder binder) {
            return binder == null ? null : (IEventService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
