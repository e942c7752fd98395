/*
 * Value object for one image: its path, optional tags, and two face counts. Equality compares all
 * four fields, and ComparatorByKind and NegateFaceCount sort on the face counts.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import app.moments.textutil.ErrorMessages;

public final class ImageInfo {
    public final int faceInOneMeter;
    public final int faceInFourMeter;
    public final String path;
    public final String tags;

    /**
     * Only path is null-checked. tags may be null, and both equals and hashCode handle that case.
     */
    public ImageInfo(String path, int faceInOneMeter, int faceInFourMeter, String tags) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.tags = tags;
        this.faceInOneMeter = faceInOneMeter;
        this.faceInFourMeter = faceInFourMeter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        if (!Intrinsics.areEqual(this.path, imageInfo.path)) {
            return false;
        }
        // Intrinsics.areEqual treats two null tags as equal, so images without tags can still be
        // equal.
        if (!Intrinsics.areEqual(this.tags, imageInfo.tags)) {
            return false;
        }
        if (this.faceInOneMeter != imageInfo.faceInOneMeter) {
            return false;
        }
        return this.faceInFourMeter == imageInfo.faceInFourMeter;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.path.hashCode() * 31;
        String str = this.tags;
        // Folds in path, then tags (0 when null), then faceInOneMeter through
        // ErrorMessages.combineHash, and finally adds faceInFourMeter's hash. Every field that
        // equals compares is included, so equal objects get equal hashes.
        return Integer.hashCode(this.faceInFourMeter) + ErrorMessages.combineHash(this.faceInOneMeter, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ImageInfo(path=" + this.path + ", tags=" + this.tags + ", faceInOneMeter=" + this.faceInOneMeter + ", faceInFourMeter=" + this.faceInFourMeter + ")";
    }
}
