/*
 * Plain holder for one area visit's id, timestamp, and ingress and egress times, filled by
 * BundleConverter case 1.
 */
package app.visit;

public final class VisitedAreaRecordWrapper {
    public long mEgressTime;
    public long mIngressTime;
    public long mTimestamp;
    public int mVaId;

    public final String toString() {
        return "VisitedAreaRecordWrapper{mVaId=" + this.mVaId + ", mTimestamp=" + this.mTimestamp + ", mIngressTime=" + this.mIngressTime + ", mEgressTime=" + this.mEgressTime + "}";
    }
}
