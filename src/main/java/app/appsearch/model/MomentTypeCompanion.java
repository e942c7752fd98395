/*
 * Turns a stored string into a MomentType by a linear scan of the entries, falling back to
 * UNKNOWN.
 */
package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MomentTypeCompanion {
    /**
     * Case-sensitive exact match on dbValue: "TEST" returns TEST, "test" returns UNKNOWN, and a
     * null argument throws instead of falling back.
     */
    public final MomentType get(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        EnumEntries entries = MomentType.getEntries();
        entries.getClass();
        Iterator itr = entries.iterator();
        while (itr.hasNext()) {
            MomentType o = (MomentType) itr.next();
            if (Intrinsics.areEqual(o.getDbValue(), type)) {
                return o;
            }
        }
        return MomentType.UNKNOWN;
    }

    /**
     * marker is not read; this delegates to the private constructor so MomentType can build its
     * Companion.
     */
    public MomentTypeCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private MomentTypeCompanion() {
    }
}
