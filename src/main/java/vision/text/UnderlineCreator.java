/*
 * Creator for Underline: it reads start and then end as PointF parcelables, matching
 * Underline.writeToParcel, and newArray returns a sized Underline array.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // No null defaults are applied, so a point written as null comes back as null.
        android.graphics.PointF start = (android.graphics.PointF) parcel.readParcelable(android.graphics.PointF.class.getClassLoader());
        android.graphics.PointF end = (android.graphics.PointF) parcel.readParcelable(android.graphics.PointF.class.getClassLoader());
        return new Underline(start, end);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new Underline[size];
    }
}
