package app.binder;

import android.os.IInterface;

/**
 * The on-device service's binder interface. BinderStub is its local side and BinderWrapper its proxy.
 */
public interface BinderInterface extends IInterface {
}
