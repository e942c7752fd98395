// Stand-in for the language service's response callback interface (outside the app). The service
// answers on it with transaction 1: its interface token, then the list of result texts.
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ResponseCallback extends IInterface {
    String DESCRIPTOR = "com.samsung.android.sivs.ai.sdkcommon.language.IResponseCallback";
    int TRANSACTION_onResponse = 1;

    abstract class Stub extends Binder implements ResponseCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public abstract void onResponse(List<String> results);

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onResponse) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onResponse(data.createStringArrayList());
            return true;
        }
    }
}
