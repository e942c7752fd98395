// Stand-in for the image editor service's binder interface (outside the app).
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;

public interface IImageEditorService extends IInterface {
    String DESCRIPTOR = "com.samsung.android.visual.ai.sdkcommon.IImageEditorService";
}
