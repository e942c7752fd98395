package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentTypeCompanion {
    /**
     * Case-sensitive exact match on dbValue. Anything else, such as "scheduled", yields UNKNOWN
     * rather than an error.
     */
    public final MomentType get(String type) {
        Intrinsics.f("type", type);
        t2.c_2 entries = (t2.c_2) MomentType.getEntries();
        entries.getClass();
        H2.a_2 itr = new H2.a_2(6, entries);
        while (itr.hasNext()) {
            MomentType o = (MomentType) itr.next();
            if (Intrinsics.areEqual(o.getDbValue(), type)) {
                return o;
            }
        }
        // Fallback for any unmatched type.
        return MomentType.UNKNOWN;
    }

    public MomentTypeCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private MomentTypeCompanion() {
    }
}
