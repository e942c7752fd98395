/*
 * Two threshold units, COUNT and PERCENT. Each carries a string value equal to its name, returned
 * by getValue; getEntries returns both constants in declaration order.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThresholdUnit {
    COUNT("COUNT"),
    PERCENT("PERCENT");

    /**
     * Cached at class load, so getEntries never copies the values() array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ThresholdUnit(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
