/*
 * Binder interface type for translation; it declares no methods itself.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

public interface TranslationService extends IInterface {
}
