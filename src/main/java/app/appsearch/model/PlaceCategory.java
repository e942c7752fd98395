/*
 * Enumerates place categories, each carrying a stored string matched by PlaceCategoryCompanion.get
 * and a second, lowercase string exposed through getSaLogValue.
 */
package app.appsearch.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlaceCategory {
    SPECIAL_PLACE("SPECIAL_PLACE", "special_place"),
    DINING("DINING", "dining"),
    OUTDOOR("OUTDOOR", "outdoor"),
    SOCIAL("SOCIAL", "social"),
    /**
     * UNKNOWN's second string is "general", not its lowercased name, unlike the other four
     * constants.
     */
    UNKNOWN("UNKNOWN", "general");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PlaceCategoryCompanion Companion = new PlaceCategoryCompanion(null);

    private final String dbValue;
    /**
     * Not used for lookups: get matches only dbValue, so a saLogValue string such as "dining" maps
     * to UNKNOWN.
     */
    private final String saLogValue;

    PlaceCategory(String str, String str2) {
        this.dbValue = str;
        this.saLogValue = str2;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getDbValue() {
        return this.dbValue;
    }

    public final String getSaLogValue() {
        return this.saLogValue;
    }
}
