package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceCategoryCompanion {
    /**
     * Matches only dbValue, never saLogValue. An input such as "dining" or "general" falls through
     * to UNKNOWN.
     */
    public final PlaceCategory get(String type) {
        Intrinsics.f("type", type);
        t2.c_2 entries = (t2.c_2) PlaceCategory.getEntries();
        entries.getClass();
        H2.a_2 itr = new H2.a_2(6, entries);
        while (itr.hasNext()) {
            PlaceCategory o = (PlaceCategory) itr.next();
            if (Intrinsics.areEqual(o.getDbValue(), type)) {
                return o;
            }
        }
        // Returned for every input that matches no dbValue.
        return PlaceCategory.UNKNOWN;
    }

    public PlaceCategoryCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private PlaceCategoryCompanion() {
    }
}
