package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the extraction binder. asBinder comes from IInterface.
 */
public interface ExtractionService extends IInterface {
}
