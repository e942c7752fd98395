/*
 * Maps a stored string back to a ContentCategory by scanning the entries in declaration order and
 * returning the first whose dbValue equals it exactly.
 */
package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ContentCategoryCompanion {
    /**
     * Matching is case-sensitive, so "meal" finds nothing; any unmatched string yields UNKNOWN
     * rather than null, while a null argument throws.
     */
    public final ContentCategory get(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EnumEntries entries = ContentCategory.getEntries();
        entries.getClass();
        Iterator itr = entries.iterator();
        while (itr.hasNext()) {
            ContentCategory predicateFound = (ContentCategory) itr.next();
            if (Intrinsics.areEqual(predicateFound.getDbValue(), value)) {
                return predicateFound;
            }
        }

        return ContentCategory.UNKNOWN;
    }

    /**
     * marker is ignored; this only reaches the private constructor, and ContentCategory calls it
     * with null for its Companion field.
     */
    public ContentCategoryCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private ContentCategoryCompanion() {
    }
}
