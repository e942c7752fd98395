/*
 * Value holding one visited-place stay: place id, label, entry and exit times, coordinates,
 * addresses, points of interest, confidence and frequency, all in final fields. As a TimedVisit it
 * reports a label and no radius. Equality and hashing use all ten fields.
 */
package app.visits;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VisitedPlaceWithTime implements TimedVisit {
    public final List addresses;
    public final float confidence;
    public final long egressTime;
    public final int frequency;
    public final long ingressTime;
    public final int label;
    public final double latitude;
    public final double longitude;
    public final List pois;
    public final int placeId;

    public VisitedPlaceWithTime(int placeId, int label, long ingressTime, long egressTime, double latitude, double longitude, List addresses, List pois, float confidence, int frequency) {
        // Both lists must be non-null; hashCode and toString use them directly.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(pois, "pois");
        this.placeId = placeId;
        this.label = label;
        this.ingressTime = ingressTime;
        this.egressTime = egressTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addresses = addresses;
        this.pois = pois;
        this.confidence = confidence;
        this.frequency = frequency;
    }

    @Override
    public Double getRadius() {
        // Places carry no radius, so this always returns null.
        return null;
    }

    @Override
    public Integer getLabel() {
        // Boxes the stored label, so place visits never report a null label.
        return Integer.valueOf(this.label);
    }

    @Override
    public long getIngressTime() {
        return this.ingressTime;
    }

    @Override
    public long getEgressTime() {
        return this.egressTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitedPlaceWithTime)) {
            return false;
        }
        VisitedPlaceWithTime visitedPlaceWithTime = (VisitedPlaceWithTime) obj;
        if (this.placeId != visitedPlaceWithTime.placeId) {
            return false;
        }
        if (this.label != visitedPlaceWithTime.label) {
            return false;
        }
        if (this.ingressTime != visitedPlaceWithTime.ingressTime) {
            return false;
        }
        if (this.egressTime != visitedPlaceWithTime.egressTime) {
            return false;
        }
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, which matches how Double.hashCode and Float.hashCode behave.
        if (Double.compare(this.latitude, visitedPlaceWithTime.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, visitedPlaceWithTime.longitude) != 0) {
            return false;
        }
        // Both lists are compared null-safely through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.addresses, visitedPlaceWithTime.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pois, visitedPlaceWithTime.pois)) {
            return false;
        }
        if (Float.compare(this.confidence, visitedPlaceWithTime.confidence) != 0) {
            return false;
        }
        return this.frequency == visitedPlaceWithTime.frequency;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order as h = h*31 + fieldHash, even though the nesting looks
        // different. For example, placeId 1 and label 2 give (1*31 + 2)*31 = 1023 before the
        // ingress hash is added.
        int hashCode = Integer.hashCode(this.placeId);
        int hash = ((hashCode * 31) + Integer.hashCode(this.label)) * 31;
        long ingress = this.ingressTime;
        // getEgressTime returns the same egressTime field, so the hash matches a direct field
        // read.
        long egressTime = getEgressTime();
        int latitudeHash = Double.hashCode(this.latitude);
        return ((((this.pois.hashCode() + ((this.addresses.hashCode() + ((((((((hash + Long.hashCode(ingress)) * 31) + Long.hashCode(egressTime)) * 31) + latitudeHash) * 31) + Double.hashCode(this.longitude)) * 31)) * 31)) * 31) + Float.hashCode(this.confidence)) * 31) + Integer.hashCode(this.frequency);
    }

    @Override
    public String toString() {
        // placeId is printed under the name id.
        return "VisitedPlaceWithTime(id=" + this.placeId + ", label=" + this.label + ", ingressTime=" + this.ingressTime
                + ", egressTime=" + this.egressTime + ", latitude=" + this.latitude + ", longitude=" + this.longitude
                + ", addresses=" + this.addresses + ", pois=" + this.pois + ", confidence=" + this.confidence
                + ", frequency=" + this.frequency + ")";
    }
}
