package com.samsung.android.app.moments.data.entity.policy;

import app.moments.textutil.SharedUtils;

import z2.a_2;

public enum ThresholdUnit {
    COUNT("COUNT"),
    PERCENT("PERCENT");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = SharedUtils.enumEntries(values());
    /**
     * Equals the constant's name. Says whether a threshold is a count or a percentage.
     */
    private final String value;

    ThresholdUnit(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
