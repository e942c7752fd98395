/*
 * Immutable pair of a title and a duration with value equality: two instances are equal only when
 * the titles match exactly and the durations are the same long.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppSearchMediaSessionVideoData {
    private final String title;
    private final long duration;

    /**
     * title must be non-null, because hashCode calls title.hashCode() without a check; duration is
     * taken as given, zero or negative included.
     */
    public AppSearchMediaSessionVideoData(String title, long duration) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSearchMediaSessionVideoData)) {
            return false;
        }
        AppSearchMediaSessionVideoData other = (AppSearchMediaSessionVideoData) o;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (duration != other.duration) return false;

        return true;
    }

    public final long getDuration() {
        return duration;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Example: title "a" (hash 97) with duration 5 gives 31·97 + 5 = 3012; Long.hashCode mixes
        // in the high 32 bits, so durations beyond the int range still matter.
        int result = title.hashCode();
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public String toString() {
        return "AppSearchMediaSessionVideoData(title=" + title + ", duration=" + duration + ")";
    }
}
