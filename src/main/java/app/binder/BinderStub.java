/*
 * Abstract Binder that registers itself as the local implementation for a fixed descriptor.
 */
package app.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int DEFAULT_CODE = 0;

    public BinderStub() {
        attachInterface(this, "com.samsung.android.aicore.sdkcommon.IOnDeviceService");
    }
}
