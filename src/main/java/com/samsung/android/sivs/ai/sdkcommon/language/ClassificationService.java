package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the classification binder. asBinder comes from IInterface.
 */
public interface ClassificationService extends IInterface {
}
