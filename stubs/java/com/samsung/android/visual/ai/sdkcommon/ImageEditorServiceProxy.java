// Stand-in for the image editor service's proxy (outside the app): it holds the remote binder.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IBinder;

public final class ImageEditorServiceProxy implements IImageEditorService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
