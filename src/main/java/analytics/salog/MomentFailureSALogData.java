/*
 * Records why building moments failed, under event NBE0012, which it shares with the success
 * record. The reason alone decides equality, hashing and both string forms.
 */
package analytics.salog;

public final class MomentFailureSALogData extends SALogData {
    private final MomentsFailReason momentsFailReason;

    public MomentFailureSALogData(MomentsFailReason momentsFailReason) {
        super(EventId.NBE0012, null);
        this.momentsFailReason = momentsFailReason;
    }

    public final MomentsFailReason getMomentsFailReason() {
        return this.momentsFailReason;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MomentFailureSALogData(momentsFailReason=");
        sb.append(this.momentsFailReason);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // This dereferences the reason, so a null reason makes it throw a NullPointerException.
        return this.momentsFailReason.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentFailureSALogData)) {
            return false;
        }
        // A reference comparison is enough here because the reason is an enum constant.
        return this.momentsFailReason == ((MomentFailureSALogData) obj).momentsFailReason;
    }

    @Override
    public String toStringForLog() {
        // For example, FILTERED produces momentsFailReason(FILTERED).
        StringBuilder sb = new StringBuilder();
        sb.append("momentsFailReason(");
        sb.append(this.momentsFailReason);
        sb.append(')');
        return sb.toString();
    }
}
