package com.samsung.android.app.moments.data.entity.policy;

import app.moments.textutil.SharedUtils;

import z2.a_2;

public enum MergePolicyType {
    TAG("TAG"),
    GROUP_ID("GROUP_ID");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = SharedUtils.enumEntries(values());
    /**
     * Equals the constant's name. GROUP_ID matches MergePolicyDescription.GROUP_ID only by string.
     */
    private final String value;

    MergePolicyType(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
