/*
 * Binder interface type for emoji augmentation; it declares no methods itself.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.IInterface;

public interface EmojiAugmentationService extends IInterface {
}
