/*
 * Lists the kinds of place a memory context can refer to, each tied to a fixed integer code. The
 * Companion's fromInt turns a code back into its constant by scanning the cached entries in
 * declaration order, and falls back to Other when nothing matches.
 */
package com.samsung.android.sdk.moneta.memory.entity.context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PlaceType {

    Home(2),
    WorkPlace(3),
    FrequentlyVisitedPlace(4),
    /**
     * Other has code 1 and is also what fromInt returns for any code that no constant carries.
     */
    Other(1);

    /**
     * Built once from values(), so fromInt walks the constants in declaration order without making
     * a new array on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final int type;

    public static final class Companion {
        private Companion() {
        }

        /** Returns the place type with the given numeric value, or {@link PlaceType#Other} if none matches. */
        public final PlaceType fromInt(int value) {
            Object obj;
            Iterator it = PlaceType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Stops at the first constant whose code equals the value, and the four codes are
                // distinct.
                if (((PlaceType) obj).getType() == value) {
                    break;
                }
            }
            PlaceType placeType = (PlaceType) obj;
            // For example, fromInt(3) yields WorkPlace, while fromInt(7) ends the scan with null
            // and yields Other.
            return placeType == null ? PlaceType.Other : placeType;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    PlaceType(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
