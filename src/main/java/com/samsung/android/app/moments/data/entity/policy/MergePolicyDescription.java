/*
 * Four merge-policy descriptions: SPECIAL_PLACE, DINING, OUTDOOR and GROUP_ID. Each constant
 * carries a matching string value, returned by getValue; getEntries lists the constants in
 * declaration order.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MergePolicyDescription {
    SPECIAL_PLACE("SPECIAL_PLACE"),
    DINING("DINING"),
    OUTDOOR("OUTDOOR"),
    GROUP_ID("GROUP_ID");

    /**
     * One shared list built from values(), so repeated getEntries calls do not allocate.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MergePolicyDescription(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
