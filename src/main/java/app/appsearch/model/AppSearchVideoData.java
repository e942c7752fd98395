/*
 * Immutable pair of a file path and a duration with value equality; both must match exactly for
 * two instances to be equal.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppSearchVideoData {
    private final String path;
    private final long duration;

    /**
     * path is required non-null, as hashCode dereferences it; duration is stored unchecked.
     */
    public AppSearchVideoData(String path, long duration) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AppSearchVideoData)) {
            return false;
        }

        AppSearchVideoData other = (AppSearchVideoData) o;

        if (!Intrinsics.areEqual(path, other.path)) return false;
        if (duration != other.duration) return false;
        return true;
    }

    public final long getDuration() {
        return duration;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        // Example: path "a" (hash 97) with duration 5 gives 31·97 + 5 = 3012; changing only the
        // duration changes the hash through Long.hashCode.
        int result = path.hashCode();
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public String toString() {
        return "AppSearchVideoData(path=" + path + ", duration=" + duration + ")";
    }
}
