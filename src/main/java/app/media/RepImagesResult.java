/*
 * Immutable pair of the representative images list and a FilteredImages value, with value equality
 * over both fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class RepImagesResult {
    public final FilteredImages filteredImages;
    public final List repImages;

    public RepImagesResult(List repImages, FilteredImages filteredImages) {
        Intrinsics.checkNotNullParameter(repImages, "repImages");
        Intrinsics.checkNotNullParameter(filteredImages, "filteredImages");
        this.repImages = repImages;
        this.filteredImages = filteredImages;
    }

    /**
     * Destructuring order is repImages first, then filteredImages, matching the constructor.
     */
    public final List component1() {
        return this.repImages;
    }

    public final FilteredImages component2() {
        return this.filteredImages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepImagesResult)) {
            return false;
        }
        RepImagesResult repImagesResult = (RepImagesResult) other;
        if (!Intrinsics.areEqual(this.repImages, repImagesResult.repImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredImages, repImagesResult.filteredImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 × the repImages hash plus the filteredImages hash, consistent with equals comparing
        // both fields.
        int result = this.repImages.hashCode() * 31;
        return result + this.filteredImages.hashCode();
    }

    @Override
    public final String toString() {
        return "RepImagesResult(repImages=" + this.repImages + ", filteredImages=" + this.filteredImages + ")";
    }
}
