/*
 * Holds one day's counts of moments and of DCIM images as an analytics record under event
 * NBME0901. The counts are fixed at construction, and equality, hashing and both string forms
 * depend only on these two values.
 */
package analytics.salog;

public final class DailySALogData extends SALogData {
    private final int momentsCountPerDay;
    private final int dcimImageCountPerDay;

    public DailySALogData(int momentsCountPerDay, int dcimImageCountPerDay) {
        // The null fills the marker slot of the base constructor, which passes only the event id
        // on.
        super(EventId.NBME0901, null);
        this.momentsCountPerDay = momentsCountPerDay;
        this.dcimImageCountPerDay = dcimImageCountPerDay;
    }

    public final int getDcimImageCountPerDay() {
        return this.dcimImageCountPerDay;
    }

    public final int getMomentsCountPerDay() {
        return this.momentsCountPerDay;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DailySALogData(momentsCountPerDay=");
        sb.append(this.momentsCountPerDay);
        sb.append(", dcimImageCountPerDay=");
        sb.append(this.dcimImageCountPerDay);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // For example, 3 moments and 5 images give 3 * 31 + 5 = 98, because Integer.hashCode
        // returns the value itself.
        return (Integer.hashCode(this.momentsCountPerDay) * 31) + Integer.hashCode(this.dcimImageCountPerDay);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailySALogData)) {
            return false;
        }
        DailySALogData dailySALogData = (DailySALogData) obj;
        // The event id is not compared, since every instance carries the same one.
        return this.momentsCountPerDay == dailySALogData.momentsCountPerDay && this.dcimImageCountPerDay == dailySALogData.dcimImageCountPerDay;
    }

    @Override
    public String toStringForLog() {
        StringBuilder sb = new StringBuilder();
        sb.append("momentsCountPerDay(");
        sb.append(this.momentsCountPerDay);
        sb.append("), ");
        sb.append("dcimImageCountPerDay");
        sb.append('(');
        sb.append(this.dcimImageCountPerDay);
        sb.append(')');
        return sb.toString();
    }
}
