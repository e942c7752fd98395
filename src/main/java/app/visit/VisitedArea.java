/*
 * Mutable holder for one visited area's id, time, position, radius, frequency, confidence,
 * addresses and POIs, filled by BundleConverter case 4.
 */
package app.visit;

import java.util.ArrayList;

public final class VisitedArea {
    public ArrayList addresses;
    public float confidence;
    public int frequency;
    public double latitude;
    public double longitude;
    public ArrayList pois;
    public double radius;
    public long timestamp;
    public int vaId;

    /**
     * The text opens with a newline and splits the fields over several lines, printing the address
     * and POI lists through their own toString.
     */
    public final String toString() {
        return "\nVisitedArea {\nId: " + this.vaId + ",\nTimeStamp: " + this.timestamp + ",\nLatitude: " + this.latitude + ", Longitude: " + this.longitude + ",\nAltitude: TODO, Confidence: " + this.confidence + ",\nRadius: " + this.radius + ",\nFrequency: " + this.frequency + ",\nAddresses: " + this.addresses + ",\nPOIs" + this.pois + "}";
    }
}
