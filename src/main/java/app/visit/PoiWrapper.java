/*
 * Mutable holder for a place name and its latitude and longitude, filled by BundleConverter case
 * 0.
 */
package app.visit;

public final class PoiWrapper {
    public double latitude;
    public double longitude;
    public String name;

    public final String toString() {
        return "PoiWrapper{name='" + this.name + "', latitude=" + this.latitude + ", longitude=" + this.longitude + "}";
    }
}
