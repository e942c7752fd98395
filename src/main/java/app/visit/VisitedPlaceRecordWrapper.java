/*
 * Plain holder for one place visit's fvpId, timestamp, and ingress and egress times, filled by
 * BundleConverter case 2.
 */
package app.visit;

public final class VisitedPlaceRecordWrapper {
    public int fvpId;
    public long mEgressTime;
    public long mIngressTime;
    public long mTimestamp;

    public final String toString() {
        return "VisitedPlaceRecordWrapper{mFvpId=" + this.fvpId + ", mTimestamp=" + this.mTimestamp + ", mIngressTime=" + this.mIngressTime + ", mEgressTime=" + this.mEgressTime + "}";
    }
}
