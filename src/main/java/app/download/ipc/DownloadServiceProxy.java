/*
 * Client-side binder proxy for a remote download service. Each of its three calls writes the
 * interface token and a package name, sends a fixed transaction code through remote, and reads one
 * int from the reply. remote must be set before any call, and asBinder returns it as is.
 */
package app.download.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that implements the {@link PreferenceRequest} AIDL interface in order
 * to communicate with the service via IPC.
 */
public final class DownloadServiceProxy implements PreferenceRequest {
    /**
     * Must match the descriptor the service expects for this interface.
     */
    private static final String DESCRIPTOR =
            "com.samsung.android.visual.ai.sdkcommon.cloudcore.IDownloadService";

    /**
     * The codes must follow the service's numbering; getStatus, for example, sends 4.
     */
    private static final int TRANSACTION_getStatus = 0x00000004;
    private static final int TRANSACTION_getCount = 0x00000005;
    private static final int TRANSACTION_getIndex = 0x00000006;

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final int getStatus(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            // Flags 0 make this a blocking two-way call that waits for the reply parcel.
            remote.transact(TRANSACTION_getStatus, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before the int is read.
            reply.readException();
            return reply.readInt();
        } finally {
            // Runs on success and on failure alike, returning both parcels to the pool.
            reply.recycle();
            data.recycle();
        }
    }

    public final int getCount(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            remote.transact(TRANSACTION_getCount, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final int getIndex(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            remote.transact(TRANSACTION_getIndex, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
