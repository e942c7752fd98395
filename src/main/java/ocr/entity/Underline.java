/*
 * Represents an underline as a segment from a start point to a stop point in float coordinates,
 * compared and hashed by both endpoints.
 */
package ocr.entity;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;

public final class Underline {
    public final PointF start;
    public final PointF stop;

    public Underline(PointF start, PointF stop) {
        this.start = start;
        this.stop = stop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Underline)) {
            return false;
        }
        Underline underline = (Underline) obj;
        // Endpoints are compared by value, so separate PointF objects with the same coordinates
        // match. Swapping start and stop gives an unequal segment, so direction matters.
        return Intrinsics.areEqual(this.start, underline.start) && Intrinsics.areEqual(this.stop, underline.stop);
    }

    public final int hashCode() {
        // Follows the same start-then-stop order as equals.
        return this.stop.hashCode() + (this.start.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Underline(start=");
        builder.append(this.start);
        builder.append(", stop=");
        builder.append(this.stop);
        builder.append(")");
        return builder.toString();
    }
}
