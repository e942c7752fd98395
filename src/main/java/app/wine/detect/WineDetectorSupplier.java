/*
 * Supplier whose output depends on the kind fixed at construction. For kind 0, each get call
 * builds a new detector rather than reusing one.
 */
package app.wine.detect;

import com.samsung.android.vexfwk.sdk.winedetector.VexFwkWineDetector;

import java.util.Collections;
import java.util.function.Supplier;

public final class WineDetectorSupplier implements  Supplier {
    final public int kind;
    public WineDetectorSupplier(int kind) {
        this.kind = kind;
    }

    // Kind 0 supplies the detector; any other kind supplies an empty list.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new VexFwkWineDetector();
            default:
                // This shared list is immutable, so callers cannot add to it.
                return Collections.emptyList();
        }
    }
}
