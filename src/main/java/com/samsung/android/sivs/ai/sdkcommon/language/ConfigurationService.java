package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the configuration binder. asBinder comes from IInterface.
 */
public interface ConfigurationService extends IInterface {
}
