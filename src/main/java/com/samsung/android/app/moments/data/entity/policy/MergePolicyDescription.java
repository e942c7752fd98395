package com.samsung.android.app.moments.data.entity.policy;

import app.moments.textutil.SharedUtils;

import z2.a_2;

public enum MergePolicyDescription {
    SPECIAL_PLACE("SPECIAL_PLACE"),
    DINING("DINING"),
    OUTDOOR("OUTDOOR"),
    /**
     * GROUP_ID also exists in MergePolicyType, with the same string.
     */
    GROUP_ID("GROUP_ID");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = SharedUtils.enumEntries(values());
    /**
     * Each value equals its constant's name.
     */
    private final String value;

    MergePolicyDescription(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
