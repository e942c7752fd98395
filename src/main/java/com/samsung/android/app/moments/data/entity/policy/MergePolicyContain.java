package com.samsung.android.app.moments.data.entity.policy;

import app.moments.textutil.SharedUtils;

import z2.a_2;

public enum MergePolicyContain {
    BOTH("BOTH"),
    SINGLE("SINGLE");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = SharedUtils.enumEntries(values());
    /**
     * Equals the constant's name. getValue is the string form of the choice.
     */
    private final String value;

    MergePolicyContain(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
