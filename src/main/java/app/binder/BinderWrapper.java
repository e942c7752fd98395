/*
 * Exposes a public IBinder field through asBinder; it stays null until set.
 */
package app.binder;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
