/*
 * Enumerates content categories, each paired with the exact string that
 * ContentCategoryCompanion.get matches on; every stored string here equals its constant's name.
 */
package app.appsearch.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContentCategory {
    GENERAL("GENERAL"),
    GATHERING("GATHERING"),
    MEAL("MEAL"),
    DOG("DOG"),
    CAT("CAT"),
    PET("PET"),
    SCENERY("SCENERY"),
    UNKNOWN("UNKNOWN");

    /**
     * Built once at class initialization from values(), in declaration order, which fixes the
     * order that get scans.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(ContentCategory.values());
    public static final ContentCategoryCompanion Companion = new ContentCategoryCompanion(null);

    /**
     * The stored string matched by get; renaming a constant leaves lookups working only while this
     * string is unchanged.
     */
    private final String dbValue;

    ContentCategory(String str) {
        this.dbValue = str;
    }

    /** Returns the entries of this enum. */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getDbValue() {
        return this.dbValue;
    }
}
