package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCategoryCompanion {
    /**
     * Linear search for the constant whose dbValue equals the input exactly, case included. Input
     * that matches nothing returns UNKNOWN instead of throwing.
     */
    public final ContentCategory get(String value) {
        Intrinsics.f("value", value);
        t2.c_2 entries = (t2.c_2) ContentCategory.getEntries();
        entries.getClass();
        H2.a_2 itr = new H2.a_2(6, entries);
        while (itr.hasNext()) {
            ContentCategory predicateFound = (ContentCategory) itr.next();
            if (Intrinsics.areEqual(predicateFound.getDbValue(), value)) {
                return predicateFound;
            }
        }

        // Reached both for unmatched input and for the literal "UNKNOWN".
        return ContentCategory.UNKNOWN;
    }

    public ContentCategoryCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private ContentCategoryCompanion() {
    }
}
