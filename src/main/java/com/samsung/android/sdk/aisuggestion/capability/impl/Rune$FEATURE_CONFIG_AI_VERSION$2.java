/*
 * Reads the device's AI config version from a floating-feature string and parses it to an int,
 * falling back to 0 on any failure; Rune caches the result lazily.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.ResultKt;

import com.samsung.android.feature.SemFloatingFeature;

import kotlin.Result;

final class Rune$FEATURE_CONFIG_AI_VERSION$2 extends Lambda implements Function0 {
    public static final Rune$FEATURE_CONFIG_AI_VERSION$2 INSTANCE = new Rune$FEATURE_CONFIG_AI_VERSION$2();

    public Rune$FEATURE_CONFIG_AI_VERSION$2() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object result;
        // Any Throwable, including a NumberFormatException from a missing or non-numeric string,
        // is caught and stored as a Result failure instead of propagating.
        try {
            String string = SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION");
            result = Integer.valueOf(Integer.parseInt(string));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Integer num = (Integer) (result instanceof Result.Failure ? null : result);
        // A failure maps to 0, which is below 20251, so the version check then fails.
        return Integer.valueOf(num != null ? num.intValue() : 0);
    }
}
