package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Binder;

/**
 * Abstract Binder base extended by receiving-side SummarizationService implementations.
 */
public abstract class SummarizationServiceStub extends Binder implements SummarizationService {
    public static final int NO_FLAGS = 0;
}
