/*
 * Enumerates place types, each paired with an int code that equals its ordinal here: UNKNOWN 0,
 * HOME 1, WORK 2.
 */
package app.appsearch.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlaceType {
    UNKNOWN(0),
    HOME(1),
    WORK(2);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PlaceTypeCompanion Companion = new PlaceTypeCompanion(null);
    /**
     * Fixed per constant; getValue returns it unchanged.
     */
    private final int value;

    PlaceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
