/*
 * Four condition kinds, TAG, KEYWORD, TAG_KEYWORD and FACE_ID. Each holds a string equal to its
 * name, returned by getValue; getEntries returns the cached list in declaration order.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConditionType {
    TAG("TAG"),
    KEYWORD("KEYWORD"),
    TAG_KEYWORD("TAG_KEYWORD"),
    FACE_ID("FACE_ID");

    /**
     * Built once from values(), so callers share one list instead of each getting a copied array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ConditionType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
