/*
 * Groups three lists of images, one per exclusion reason: continuous shooting, unsuitable tag and
 * similarity. equals and hashCode compare the lists element by element, so two results with the
 * same contents in the same order are equal.
 */
package app.media;

import java.util.ArrayList;

public final class FilteredImages {
    public final ArrayList continuousShooting;
    public final ArrayList similarity;
    public final ArrayList unsuitableTag;

    /**
     * The parameter order differs from field declaration order, with unsuitableTag second.
     */
    public FilteredImages(ArrayList continuousShooting, ArrayList unsuitableTag, ArrayList similarity) {
        this.continuousShooting = continuousShooting;
        this.unsuitableTag = unsuitableTag;
        this.similarity = similarity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteredImages)) {
            return false;
        }
        FilteredImages filteredImages = (FilteredImages) obj;
        return this.continuousShooting.equals(filteredImages.continuousShooting) && this.unsuitableTag.equals(filteredImages.unsuitableTag) && this.similarity.equals(filteredImages.similarity);
    }

    @Override
    public final int hashCode() {
        // Combines hashes in the order continuousShooting, unsuitableTag, similarity with
        // multiplier 31.
        return this.similarity.hashCode() + ((this.unsuitableTag.hashCode() + (this.continuousShooting.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FilteredImages(continuousShooting=" + this.continuousShooting + ", unsuitableTag=" + this.unsuitableTag + ", similarity=" + this.similarity + ")";
    }
}
