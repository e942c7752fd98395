/*
 * Decides once whether AI suggestions are available: native AI must not be disabled, and either
 * the brief-for-UT flag is set or the configured AI version reaches 20251.
 */
package com.samsung.android.sdk.aisuggestion.capability.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Rune$AI_SUGGESTION_AVAILABLE$2 extends Lambda implements Function0 {
    public static final Rune$AI_SUGGESTION_AVAILABLE$2 INSTANCE = new Rune$AI_SUGGESTION_AVAILABLE$2();

    public Rune$AI_SUGGESTION_AVAILABLE$2() {
        super(0);
    }

    /**
     * Example: disable false, UT false and version 20250 give false; the same with version 20251
     * give true.
     */
    @Override
    public final Boolean invoke() {
        // 20251 is the minimum AI config version that supports suggestions
        return Boolean.valueOf(!Rune.INSTANCE.getFEATURE_DISABLE_NATIVE_AI() && (Rune.INSTANCE.getFEATURE_SUPPORT_AI_BRIEF_FOR_UT() || Rune.INSTANCE.getFEATURE_CONFIG_AI_VERSION() >= 20251));
    }
}
