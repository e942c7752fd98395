package com.samsung.android.sdk.aisuggestion.capability.impl;

import functions.Function0;

import internal.Lambda;

import errors.ResultFailures;

import com.samsung.android.feature.SemFloatingFeature;

import core.Result;

final class Rune$FEATURE_CONFIG_AI_VERSION$2 extends Lambda implements Function0 {
    public static final Rune$FEATURE_CONFIG_AI_VERSION$2 INSTANCE = new Rune$FEATURE_CONFIG_AI_VERSION$2();

    public Rune$FEATURE_CONFIG_AI_VERSION$2() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object result;
        // Any Throwable, including a missing feature or a non-numeric string, becomes a failure
        // instead of propagating.
        try {
            String string = SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION");
            result = Integer.valueOf(Integer.parseInt(string));
        } catch (Throwable e) {
            result = ResultFailures.createFailure(e);
        }
        Integer num = (Integer) (Result.isFailure(result) ? null : result);
        // A failed read or parse yields 0, which is below the 20251 threshold. Example: "20251"
        // gives 20251, "abc" gives 0.
        return Integer.valueOf(num != null ? num.intValue() : 0);
    }
}
