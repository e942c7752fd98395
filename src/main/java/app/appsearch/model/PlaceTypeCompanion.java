/*
 * Companion object for PlaceType, reachable only through the marker constructor, with no lookup
 * method.
 */
package app.appsearch.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceTypeCompanion {
    public PlaceTypeCompanion(DefaultConstructorMarker marker) {
        this();
    }

    private PlaceTypeCompanion() {
    }
}
