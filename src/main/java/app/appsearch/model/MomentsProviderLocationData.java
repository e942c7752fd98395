/*
 * Immutable latitude and longitude pair with value equality, shaped like AppSearchRepLocationData
 * but a separate type, so the two never compare equal.
 */
package app.appsearch.model;

public final class MomentsProviderLocationData {
    private final double latitude;
    private final double longitude;

    public MomentsProviderLocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MomentsProviderLocationData)) return false;

        MomentsProviderLocationData other = (MomentsProviderLocationData) o;
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, matching
        // Double.hashCode.
        if (Double.compare(latitude,other.latitude) != 0) return false;
        if (Double.compare(longitude,other.longitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: latitude 0.0 and longitude 0.0 give a hash of 0.
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        return result;
    }

    @Override
    public String toString() {
        return "MomentsProviderLocationData(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
