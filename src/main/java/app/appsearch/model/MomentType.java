/*
 * Enumerates moment types, each paired with the exact string that MomentTypeCompanion.get matches;
 * every stored string equals the constant's name.
 */
package app.appsearch.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MomentType {
    SCHEDULED("SCHEDULED"),
    TEST("TEST"),
    UNKNOWN("UNKNOWN");

    /**
     * Created once at class initialization from values(), so lookups scan in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final MomentTypeCompanion Companion = new MomentTypeCompanion(null);

    private final String dbValue;

    MomentType(String str) {
        this.dbValue = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getDbValue() {
        return dbValue;
    }
}
