package com.samsung.android.app.moments.data.entity.policy;

import app.moments.textutil.SharedUtils;

import z2.a_2;

public enum ConditionAllowTagDescription {
    ANIMAL_TAG("ANIMAL_TAG");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = SharedUtils.enumEntries(values());
    /**
     * Equals the constant's name. Compare by this string when reading stored or decoded policy
     * text.
     */
    private final String value;

    ConditionAllowTagDescription(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
