package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

/**
 * Marker type for the writing composer binder. asBinder comes from IInterface.
 */
public interface WritingComposerService extends IInterface {
}
