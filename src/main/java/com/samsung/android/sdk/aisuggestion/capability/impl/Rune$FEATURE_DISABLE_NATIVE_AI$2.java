/*
 * Reads the floating-feature flag that turns native AI off, for Rune to cache lazily.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.ResultKt;

import com.samsung.android.feature.SemFloatingFeature;

import kotlin.Result;

final class Rune$FEATURE_DISABLE_NATIVE_AI$2 extends Lambda implements Function0 {
    public static final Rune$FEATURE_DISABLE_NATIVE_AI$2 INSTANCE = new Rune$FEATURE_DISABLE_NATIVE_AI$2();

    public Rune$FEATURE_DISABLE_NATIVE_AI$2() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object result;
        // A throw from the feature lookup is kept as a Result failure rather than escaping invoke.
        try {
            result = Boolean.valueOf(SemFloatingFeature.getInstance().getBoolean("SEC_FLOATING_FEATURE_COMMON_DISABLE_NATIVE_AI"));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Boolean bool = (Boolean) (result instanceof Result.Failure ? null : result);
        // A failed read defaults to true, so native AI counts as disabled and
        // AI_SUGGESTION_AVAILABLE becomes false regardless of the other two flags.
        return Boolean.valueOf(bool != null ? bool.booleanValue() : true);
    }
}
