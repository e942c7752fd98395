/*
 * Immutable record of one image: its path, a media id string and the time it was taken, with value
 * equality over all three.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

import app.token.TokenUtils;

public final class MomentsProviderImageData {
    private final String path;
    private final String secMediaId;
    private final long timeTakenAt;

    /**
     * path and secMediaId are both required, since hashCode uses them without null checks;
     * timeTakenAt is stored as given.
     */
    public MomentsProviderImageData(String path, String secMediaId, long timeTakenAt) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(secMediaId, "secMediaId");
        this.path = path;
        this.secMediaId = secMediaId;
        this.timeTakenAt = timeTakenAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MomentsProviderImageData)) {
            return false;
        }

        // All three fields must match; the two strings are compared by content, and timeTakenAt
        // must be the identical long.
        MomentsProviderImageData o = (MomentsProviderImageData) other;
        if (!Intrinsics.areEqual(path, o.path)) return false;
        if (!Intrinsics.areEqual(secMediaId, o.secMediaId)) return false;
        if (timeTakenAt != o.timeTakenAt) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // path's hash times 31 seeds the value, secMediaId is folded in through
        // TokenUtils.hashCombine, and timeTakenAt's hash is then added as is. Example: timeTakenAt
        // 5 adds 5 to whatever hashCombine returned.
        int result = path.hashCode() * 31;
        result = TokenUtils.hashCombine(result,31,secMediaId);
        result = result + Long.hashCode(timeTakenAt);
        return result;
    }

    @Override
    public String toString() {
        // Produces MomentsProviderImageData(path=..., secMediaId=..., timeTakenAt=...) with the
        // time as a plain long.
        String path = this.path;
        String secMediaId = this.secMediaId;
        long timeTakenAt = this.timeTakenAt;
        StringBuilder builder = new StringBuilder("MomentsProviderImageData(path=");
        builder.append(path);
        builder.append(", secMediaId=");
        builder.append(secMediaId);
        builder.append(", timeTakenAt=");
        builder.append(timeTakenAt);
        builder.append(")");
        return builder.toString();
    }
}
