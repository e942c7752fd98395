/*
 * Two merge-policy containment modes, BOTH and SINGLE. Each holds a string equal to its name,
 * returned by getValue; getEntries returns the constants in declaration order.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MergePolicyContain {
    BOTH("BOTH"),
    SINGLE("SINGLE");

    /**
     * Created once at class load and returned as-is by getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MergePolicyContain(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
