/*
 * Ten condition descriptions covering tags, keywords, a face id and two AVOID_ entries. Each
 * constant's string value is spelled the same as its name, so getValue returns text that matches
 * the constant.
 */
package com.samsung.android.app.moments.data.entity.policy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConditionDescription {
    DINING_SPOT_TAG("DINING_SPOT_TAG"),
    FOOD_TAG("FOOD_TAG"),
    MEAL_TAG("MEAL_TAG"),
    PET_TAG("PET_TAG"),
    SCENERY_TAG("SCENERY_TAG"),
    DOG_TAG_KEYWORD("DOG_TAG_KEYWORD"),
    CAT_TAG_KEYWORD("CAT_TAG_KEYWORD"),
    FACE_ID("FACE_ID"),
    AVOID_SHOPPING_TAG("AVOID_SHOPPING_TAG"),
    AVOID_DESIGN_KEYWORD("AVOID_DESIGN_KEYWORD");

    /**
     * Cached list of all ten constants in declaration order; it is shared by every getEntries call
     * and is not rebuilt.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ConditionDescription(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
