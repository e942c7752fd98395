// Stand-in for the language SDK's observer binder (outside the app). The language service answers
// on it with transaction 1: its interface token, then the result text.
package com.samsung.android.sdk.scs.ai.language.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LlmServiceObserver2 extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.samsung.android.sdk.scs.ai.language.service.ILlmServiceObserver2";
    public static final int TRANSACTION_onResult = 1;

    public LlmServiceObserver2() {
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
