/*
 * Parcelable block of recognized text made of TextLine entries plus a bounding Rect and corner
 * points. The parcel holds the typed TextLine list, the Rect and the Point array, in that order,
 * and writeToParcel and the Parcel constructor must both keep it. TextLine.CREATOR decodes each
 * line, and each line decodes its TextElement children, so reading a block pulls in the whole
 * nested tree.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelCreator;

public final class TextBlock implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<TextBlock> CREATOR;
    public final java.util.ArrayList lines;
    public final android.graphics.Rect boundingBox;
    public final android.graphics.Point[] cornerPoints;

    static {
        ParcelCreator creator = new ParcelCreator(4);
        CREATOR = creator;
    }

    public TextBlock(java.util.ArrayList lines, android.graphics.Rect boundingBox,
                     android.graphics.Point[] poly) {
        // Only poly is null-checked; lines and boundingBox are stored as given.
        Intrinsics.checkNotNullParameter(poly, "poly");
        this.lines = lines;
        this.boundingBox = boundingBox;
        this.cornerPoints = poly;
    }

    public TextBlock(android.os.Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        java.util.ArrayList lines2 = new java.util.ArrayList();
        this.lines = lines2;
        in.readTypedList(lines2, TextLine.CREATOR);
        android.graphics.Rect rect = (android.graphics.Rect) in.readParcelable(android.graphics.Rect.class.getClassLoader());
        // A missing Rect or Point array becomes an empty one, so a block read from a parcel never
        // holds null for these.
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
        dest.writeTypedList(this.lines);
        dest.writeParcelable(this.boundingBox, flags);
        dest.writeTypedArray(this.cornerPoints, flags);
    }
}
