/*
 * Binder interface type for summarization; it declares no methods itself.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

public interface SummarizationService extends IInterface {
}
