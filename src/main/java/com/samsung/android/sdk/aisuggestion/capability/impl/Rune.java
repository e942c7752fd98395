/*
 * Holds device feature flags as lazily computed values: each delegate wraps one Lambda singleton,
 * runs it on its first getValue call, then returns the cached result. Reading
 * getAI_SUGGESTION_AVAILABLE evaluates the other flags as needed, and a true disable flag
 * short-circuits the remaining reads.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class Rune {

    public static final Rune INSTANCE = new Rune();
    private static final int CONFIG_AI_VERSION_PA = 20251;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still run each lookup once.
     */
    private static final Lazy FEATURE_CONFIG_AI_VERSION$delegate = LazyKt.lazy(Rune$FEATURE_CONFIG_AI_VERSION$2.INSTANCE);
    private static final Lazy FEATURE_DISABLE_NATIVE_AI$delegate = LazyKt.lazy(Rune$FEATURE_DISABLE_NATIVE_AI$2.INSTANCE);
    private static final Lazy FEATURE_SUPPORT_AI_BRIEF_FOR_UT$delegate = LazyKt.lazy(Rune$FEATURE_SUPPORT_AI_BRIEF_FOR_UT$2.INSTANCE);
    private static final Lazy AI_SUGGESTION_AVAILABLE$delegate = LazyKt.lazy(Rune$AI_SUGGESTION_AVAILABLE$2.INSTANCE);

    private Rune() {}

    /**
     * Unboxes the cached Integer; only the first call reaches the system feature store.
     */
    final int getFEATURE_CONFIG_AI_VERSION() {
        return ((Number) FEATURE_CONFIG_AI_VERSION$delegate.getValue()).intValue();
    }

    final boolean getFEATURE_DISABLE_NATIVE_AI() {
        return ((Boolean) FEATURE_DISABLE_NATIVE_AI$delegate.getValue()).booleanValue();
    }

    final boolean getFEATURE_SUPPORT_AI_BRIEF_FOR_UT() {
        return ((Boolean) FEATURE_SUPPORT_AI_BRIEF_FOR_UT$delegate.getValue()).booleanValue();
    }

    /**
     * Once computed, the value is fixed for the process lifetime, so flag changes after the first
     * call are not seen.
     */
    public final boolean getAI_SUGGESTION_AVAILABLE() {
        return ((Boolean) AI_SUGGESTION_AVAILABLE$delegate.getValue()).booleanValue();
    }

}
