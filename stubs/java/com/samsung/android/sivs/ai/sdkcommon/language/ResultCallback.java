// Stand-in for the language service's result callback interface (outside the app). The service
// answers on it with transaction 1: its interface token, then the result text.
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    String DESCRIPTOR = "com.samsung.android.sivs.ai.sdkcommon.language.IResultCallback";
    int TRANSACTION_onResult = 1;

    abstract class Stub extends Binder implements ResultCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public abstract void onResult(String result);

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onResult(data.readString());
            return true;
        }
    }
}
