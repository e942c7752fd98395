/*
 * Two merge-policy kinds, TAG and GROUP_ID. Each holds a string value equal to its name, returned
 * by getValue; getEntries returns the cached list of both constants.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MergePolicyType {
    TAG("TAG"),
    GROUP_ID("GROUP_ID");

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MergePolicyType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
