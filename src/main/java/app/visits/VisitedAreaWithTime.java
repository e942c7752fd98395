/*
 * Value holding one visited-area stay: area id, entry and exit times, centre coordinates, radius,
 * addresses, points of interest, confidence and frequency, all in final fields. As a TimedVisit it
 * reports a radius and no label. Equality and hashing use all ten fields.
 */
package app.visits;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VisitedAreaWithTime implements TimedVisit {
    public final int areaId;
    public final ArrayList addresses;
    public final float confidence;
    public final long egressTime;
    public final int frequency;
    public final long ingressTime;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final List pois;

    public VisitedAreaWithTime(int areaId, long ingressTime, long egressTime, double latitude, double longitude, ArrayList addresses, double radius, List pois, float confidence, int frequency) {
        // Only addresses is null-checked here; VisitedAreaRecordQuery passes an empty list when
        // the area has none.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.areaId = areaId;
        this.ingressTime = ingressTime;
        this.egressTime = egressTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addresses = addresses;
        this.radius = radius;
        this.pois = pois;
        this.confidence = confidence;
        this.frequency = frequency;
    }

    @Override
    public Double getRadius() {
        return Double.valueOf(this.radius);
    }

    @Override
    public Integer getLabel() {
        return null;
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
        if (!(obj instanceof VisitedAreaWithTime)) {
            return false;
        }
        VisitedAreaWithTime visitedAreaWithTime = (VisitedAreaWithTime) obj;
        if (this.areaId != visitedAreaWithTime.areaId) {
            return false;
        }
        if (this.ingressTime != visitedAreaWithTime.ingressTime) {
            return false;
        }
        if (this.egressTime != visitedAreaWithTime.egressTime) {
            return false;
        }
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, which matches how Double.hashCode and Float.hashCode behave.
        if (Double.compare(this.latitude, visitedAreaWithTime.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, visitedAreaWithTime.longitude) != 0) {
            return false;
        }
        // addresses is compared null-safely through Intrinsics.areEqual, while pois uses its own
        // equals.
        if (!Intrinsics.areEqual(this.addresses, visitedAreaWithTime.addresses)) {
            return false;
        }
        if (Double.compare(this.radius, visitedAreaWithTime.radius) != 0) {
            return false;
        }
        if (!this.pois.equals(visitedAreaWithTime.pois)) {
            return false;
        }
        if (Float.compare(this.confidence, visitedAreaWithTime.confidence) != 0) {
            return false;
        }
        return this.frequency == visitedAreaWithTime.frequency;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order as h = h*31 + fieldHash. For example, areaId 1 and
        // ingressTime 2 give (1*31 + 2)*31 = 1023 before the egress hash is added.
        int hashCode = Integer.hashCode(this.areaId);
        int hash = ((hashCode * 31) + Long.hashCode(this.ingressTime)) * 31;
        long egress = this.egressTime;
        int latitudeHash = Double.hashCode(this.latitude);
        int longitudeHash = Double.hashCode(this.longitude);
        return ((((((((((((((hash + Long.hashCode(egress)) * 31) + latitudeHash) * 31) + longitudeHash) * 31) + this.addresses.hashCode()) * 31) + Double.hashCode(this.radius)) * 31) + this.pois.hashCode()) * 31) + Float.hashCode(this.confidence)) * 31) + Integer.hashCode(this.frequency);
    }

    @Override
    public String toString() {
        // areaId is printed under the name id.
        return "VisitedAreaWithTime(id=" + this.areaId + ", ingressTime=" + this.ingressTime + ", egressTime=" + this.egressTime
                + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", addresses=" + this.addresses
                + ", radius=" + this.radius + ", pois=" + this.pois + ", confidence=" + this.confidence
                + ", frequency=" + this.frequency + ")";
    }
}
