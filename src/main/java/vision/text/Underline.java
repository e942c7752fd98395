/*
 * Parcelable segment given by start and end PointF values, held in DetectedText's underlines. It
 * has no Parcel constructor: UnderlineCreator reads the two points back in the order writeToParcel
 * writes them, start then end.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;

public final class Underline implements android.os.Parcelable {
    public static final UnderlineCreator CREATOR = new UnderlineCreator();
    public final android.graphics.PointF start;
    public final android.graphics.PointF end;

    public Underline(android.graphics.PointF start, android.graphics.PointF end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.start, flags);
        parcel.writeParcelable(this.end, flags);
    }
}
