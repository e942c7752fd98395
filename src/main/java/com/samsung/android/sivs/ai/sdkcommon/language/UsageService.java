package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the usage binder. asBinder comes from IInterface.
 */
public interface UsageService extends IInterface {
}
