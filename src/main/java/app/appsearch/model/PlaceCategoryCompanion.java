/*
 * Resolves a stored string to a PlaceCategory by scanning the entries in declaration order and
 * returning the first exact dbValue match.
 */
package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PlaceCategoryCompanion {
    /**
     * Matching is case-sensitive on dbValue only; an unmatched value yields UNKNOWN, and a null
     * argument throws.
     */
    public final PlaceCategory get(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        EnumEntries entries = PlaceCategory.getEntries();
        entries.getClass();
        Iterator itr = entries.iterator();
        while (itr.hasNext()) {
            PlaceCategory o = (PlaceCategory) itr.next();
            if (Intrinsics.areEqual(o.getDbValue(), type)) {
                return o;
            }
        }
        return PlaceCategory.UNKNOWN;
    }

    /**
     * marker is ignored; PlaceCategory builds its Companion through this constructor with null.
     */
    public PlaceCategoryCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private PlaceCategoryCompanion() {
    }
}
