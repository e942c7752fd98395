/*
 * Enum with a single constant, ANIMAL_TAG, whose string value matches its name. getEntries returns
 * a cached one-element list, and getValue returns the string.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConditionAllowTagDescription {
    ANIMAL_TAG("ANIMAL_TAG");

    /**
     * Built once at class load, so every call to getEntries returns the same list object.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ConditionAllowTagDescription(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
