/*
 * Parcelable line of recognized text built from TextElement entries, a bounding Rect and corner
 * points. The parcel carries the typed element list, the Rect and the Point array in that order,
 * and both writeToParcel and the Parcel constructor rely on it. It sits between TextBlock, which
 * decodes lines through CREATOR, and TextElement, decoded here through TextElement.CREATOR.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelCreator;

public final class TextLine implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<TextLine> CREATOR;
    public final java.util.ArrayList elements;
    public final android.graphics.Rect boundingBox;
    public final android.graphics.Point[] cornerPoints;

    static {
        ParcelCreator creator = new ParcelCreator(5);
        CREATOR = creator;
    }

    public TextLine(java.util.ArrayList elements, android.graphics.Rect boundingBox,
                    android.graphics.Point[] poly) {
        // Only poly is null-checked; elements and boundingBox are kept as passed.
        Intrinsics.checkNotNullParameter(poly, "poly");
        this.elements = elements;
        this.boundingBox = boundingBox;
        this.cornerPoints = poly;
    }

    public TextLine(android.os.Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        java.util.ArrayList arrayList = new java.util.ArrayList();
        this.elements = arrayList;
        in.readTypedList(arrayList, TextElement.CREATOR);
        android.graphics.Rect rect = (android.graphics.Rect) in.readParcelable(android.graphics.Rect.class.getClassLoader());
        // A missing Rect or Point array falls back to an empty value, so a line read from a parcel
        // has no null geometry.
        if (rect == null) {
            rect = new android.graphics.Rect();
        }
        this.boundingBox = rect;
        android.graphics.Point[] points = (android.graphics.Point[]) in.createTypedArray(android.graphics.Point.CREATOR);
        if (points == null) {
            points = new android.graphics.Point[0];
        }
        this.cornerPoints = points;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeTypedList(this.elements);
        dest.writeParcelable(this.boundingBox, flags);
        dest.writeTypedArray(this.cornerPoints, flags);
    }
}
