/*
 * Two cluster policy kinds, CONTEXT and GEO_AND_TIME. Each carries a string value spelled the same
 * as its constant name; getValue returns that string and getEntries returns the cached read-only
 * list of constants.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClusterPolicyType {
    CONTEXT("CONTEXT"),
    GEO_AND_TIME("GEO_AND_TIME");

    /**
     * Built once from values(), so getEntries does not copy the array on every call the way
     * values() does.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ClusterPolicyType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
