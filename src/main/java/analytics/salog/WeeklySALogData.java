/*
 * Holds a week's count of moments as an analytics record under event NBME0900. The single count
 * drives equality, hashing and both string forms.
 */
package analytics.salog;

import app.moments.textutil.ErrorMessages;

public final class WeeklySALogData extends SALogData {
    private final int momentsCountPerWeek;

    public WeeklySALogData(int momentsCountPerWeek) {
        super(EventId.NBME0900, null);
        this.momentsCountPerWeek = momentsCountPerWeek;
    }

    public final int getMomentsCountPerWeek() {
        return this.momentsCountPerWeek;
    }

    @Override
    public String toString() {
        // Both string forms pass the count, a prefix and a suffix to ErrorMessages.surround; only
        // the prefix differs between them.
        return ErrorMessages.surround(this.momentsCountPerWeek, "WeeklySALogData(momentsCountPerWeek=", ")");
    }

    @Override
    public int hashCode() {
        // Equals the count itself; for example, 7 hashes to 7.
        return Integer.hashCode(this.momentsCountPerWeek);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklySALogData)) {
            return false;
        }
        return this.momentsCountPerWeek == ((WeeklySALogData) obj).momentsCountPerWeek;
    }

    @Override
    public String toStringForLog() {
        return ErrorMessages.surround(this.momentsCountPerWeek, "momentsCountPerWeek(", ")");
    }
}
