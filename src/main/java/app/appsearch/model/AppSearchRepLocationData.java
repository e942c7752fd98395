/*
 * Immutable latitude and longitude pair compared by value, usable as a hash key because equals and
 * hashCode agree.
 */
package app.appsearch.model;

public final class AppSearchRepLocationData {
    private final double latitude;
    private final double longitude;

    /**
     * Any double is accepted; no range is enforced on either coordinate.
     */
    public AppSearchRepLocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AppSearchRepLocationData)) {
            return false;
        }

        AppSearchRepLocationData other = (AppSearchRepLocationData) o;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        if (!(Double.compare(latitude, other.latitude) == 0)) return false;
        if (!(Double.compare(longitude, other.longitude) == 0)) return false;

        return true;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Example: latitude and longitude both 0.0 give 31·0 + 0 = 0, while -0.0 hashes
        // differently.
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        return result;
    }

    @Override
    public String toString() {
        return "AppSearchRepLocationData(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
