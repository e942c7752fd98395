package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the generic generation binder. asBinder comes from IInterface.
 */
public interface GenericService extends IInterface {
}
