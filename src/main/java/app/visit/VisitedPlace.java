/*
 * Mutable holder for one visited place, with the same data as VisitedArea but keyed by fvpId and
 * carrying a label; BundleConverter case 3 fills it.
 */
package app.visit;

import java.util.ArrayList;

public final class VisitedPlace {
    public ArrayList addresses;
    public float confidence;
    public int fvpId;
    public int frequency;
    public double latitude;
    public int label;
    public double longitude;
    public ArrayList pois;
    public double radius;
    public long timestamp;

    /**
     * The output opens with a newline and spreads the fields over lines, printing the address and
     * POI lists by their own toString.
     */
    public final String toString() {
        return "\nVisitedPlace {\nFvpId: " + this.fvpId + ",\nTimeStamp: " + this.timestamp + ",\nLatitude: " + this.latitude + ", Longitude: " + this.longitude + ",\nAltitude: TODO, Confidence: " + this.confidence + ",\nRadius: " + this.radius + ",\nLabel: " + this.label + ",\nFrequency: " + this.frequency + ",\nAddresses: " + this.addresses + ",\nPOIs" + this.pois + "}";
    }
}
