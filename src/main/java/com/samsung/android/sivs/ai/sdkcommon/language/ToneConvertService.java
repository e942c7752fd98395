package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the tone conversion binder. asBinder comes from IInterface.
 */
public interface ToneConvertService extends IInterface {
}
