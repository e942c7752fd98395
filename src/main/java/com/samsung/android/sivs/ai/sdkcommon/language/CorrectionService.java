/*
 * Binder interface type for the correction service; it declares no methods itself.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

public interface CorrectionService extends IInterface {
}
