// Stand-in for the context engine's AIDL request interface (outside code): one call that takes a
// request message and returns the reply bundle, with the binder stub and proxy the AIDL tool makes.
package com.samsung.android.ce.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public interface IContextEngineRequest extends IInterface {
    String DESCRIPTOR = "com.samsung.android.ce.sdk.IContextEngineRequest";

    Bundle request(Message message) throws RemoteException;

    abstract class Stub extends Binder implements IContextEngineRequest {
        static final int TRANSACTION_request = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_request) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle result = request(data.readTypedObject(Message.CREATOR));
            reply.writeNoException();
            reply.writeTypedObject(result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        /**
         * Unlike AIDL output, there is no Stub.asInterface, which gives the local Stub in the same
         * process and otherwise wraps the binder in a Proxy, and no Proxy constructor; callers set
         * remote before request.
         */
        public static final class Proxy implements IContextEngineRequest {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle request(Message message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(message, 0);
                    remote.transact(TRANSACTION_request, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
