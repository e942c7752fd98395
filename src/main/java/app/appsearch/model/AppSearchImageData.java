package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The path of one image of a moment, as pushed into the search store. Instances are equal when the
 * paths are.
 */
public final class AppSearchImageData {
    private final String path;

    public AppSearchImageData(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof AppSearchImageData && Intrinsics.areEqual(path, ((AppSearchImageData) o).path));
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "AppSearchImageData(path=" + path + ")";
    }
}
