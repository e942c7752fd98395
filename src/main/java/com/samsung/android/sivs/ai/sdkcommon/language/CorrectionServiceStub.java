/*
 * Abstract Binder base extended by receiving-side CorrectionService implementations.
 */
package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;

public abstract class CorrectionServiceStub extends Binder implements CorrectionService {
    public static final int NO_FLAGS = 0;
}
