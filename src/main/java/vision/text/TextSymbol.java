/*
 * Parcelable leaf of the text hierarchy: one symbol's text with its bounding Rect and corner
 * points. Text, Rect and Point array are written and read in that order by writeToParcel and the
 * Parcel constructor. TextElement decodes its symbols through CREATOR and concatenates their text
 * in getText.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelableFactory;

public final class TextSymbol implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<TextSymbol> CREATOR;
    public final java.lang.String text;
    public final android.graphics.Rect boundingBox;
    public final android.graphics.Point[] cornerPoints;

    static {
        ParcelableFactory creator = new ParcelableFactory(5);
        CREATOR = creator;
    }

    public TextSymbol(java.lang.String text, android.graphics.Rect boundingBox, android.graphics.Point[] poly) {
        Intrinsics.checkNotNullParameter(poly, "poly");
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = poly;
    }

    public TextSymbol(android.os.Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Unlike the other text classes, a null string stays null here instead of becoming "", and
        // TextElement.getText would then append "null".
        this.text = in.readString();
        android.graphics.Rect rect = (android.graphics.Rect) in.readParcelable(android.graphics.Rect.class.getClassLoader());
        // Missing geometry becomes an empty Rect or an empty Point array.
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
        dest.writeString(this.text);
        dest.writeParcelable(this.boundingBox, flags);
        dest.writeTypedArray(this.cornerPoints, flags);
    }
}
