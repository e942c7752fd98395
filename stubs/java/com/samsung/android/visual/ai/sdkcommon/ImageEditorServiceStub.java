// Stand-in for the image editor service's local side (outside the app): a binder that answers
// queryLocalInterface with itself.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.Binder;
import android.os.IBinder;

public abstract class ImageEditorServiceStub extends Binder implements IImageEditorService {
    public static final int DEFAULT_CODE = 0;

    public ImageEditorServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
