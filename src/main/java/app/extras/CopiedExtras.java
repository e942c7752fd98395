/*
 * Builds an Extras whose map starts with every entry of the given one.
 */
package app.extras;

import H2.Intrinsics;

public final class CopiedExtras extends Extras {
    public CopiedExtras(Extras extras) {
        Intrinsics.f("initialExtras", extras);
        this.map.putAll(extras.map);
    }
}
