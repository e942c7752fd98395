/*
 * Parcelable record of one recognized text run: language, boxes, corner polygons, underlines,
 * confidence, rotation and a RemoteAction list. writeToParcel and the Parcel constructor must keep
 * the same field order: text, language, one Rect, a flat Point array, the Underline array, the
 * rotation int, the confidence float, then the action list. The parcelled form holds less than the
 * object: only the first bounding box is carried, and polygons are flattened on write and
 * regrouped in fours on read. DetectedTextCreator rebuilds instances through the Parcel
 * constructor.
 */
package vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class DetectedText implements android.os.Parcelable {
    public static final DetectedTextCreator CREATOR = new DetectedTextCreator();
    public final java.lang.String language;
    public final java.lang.String text;
    public final Rect[] boundingBoxes;
    public final android.graphics.Point[][] cornerPoints;
    public final Underline[] underlines;
    public final float confidence;
    public final java.util.ArrayList actions;
    /**
     * Set to -1 by the direct constructor, so only a parcel can supply another value.
     */
    public final int rotation;

    public DetectedText(java.lang.String text, java.lang.String language, Rect[] rects,
                        android.graphics.Point[][] polys,
                        Underline[] underlines, float confidence, java.util.ArrayList actions) {
        // Only the three arrays are null-checked; text, language and actions are stored as passed,
        // even if null.
        Intrinsics.checkNotNullParameter(rects, "rects");
        Intrinsics.checkNotNullParameter(polys, "polys");
        Intrinsics.checkNotNullParameter(underlines, "underlines");
        this.text = text;
        this.language = language;
        this.boundingBoxes = rects;
        this.cornerPoints = polys;
        this.underlines = underlines;
        this.rotation = -1;
        this.confidence = confidence;
        this.actions = actions;
    }

    /**
     * Every missing string becomes "" and every missing Rect or array becomes an empty one, so all
     * reference fields are non-null after reading.
     */
    public DetectedText(android.os.Parcel parcel) {
        int i;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String mText = parcel.readString();
        if (mText == null) {
            mText = "";
        }
        this.text = mText;
        String mLanguage = parcel.readString();
        if (mLanguage == null) {
            mLanguage = "";
        }
        this.language = mLanguage;
        Object readBox = parcel.readParcelable(Rect.class.getClassLoader());
        if (readBox == null) {
            readBox = new Rect();
        }
        Rect mainBox = (Rect) readBox;
        Object readPoints = parcel.createTypedArray(android.graphics.Point.CREATOR);
        if (readPoints == null) {
            readPoints = new android.graphics.Point[0];
        }
        android.graphics.Point[] allPoints = (android.graphics.Point[]) readPoints;
        Object readUnderlines = parcel.createTypedArray(Underline.CREATOR);
        if (readUnderlines == null) {
            readUnderlines = new Underline[0];
        }
        this.underlines = (Underline[]) readUnderlines;
        this.rotation = parcel.readInt();
        this.confidence = parcel.readFloat();
        java.util.ArrayList arrayList = new java.util.ArrayList();
        this.actions = arrayList;
        parcel.readTypedList(arrayList, android.app.RemoteAction.CREATOR);
        // Only one box travels through the parcel, so boundingBoxes always has length 1 here.
        this.boundingBoxes = new Rect[]{mainBox};
        // Every four consecutive points form one polygon.
        java.util.ArrayList allPolys = new java.util.ArrayList();
        // Integer division drops any remainder: 10 points give polyCount 2 and the last 2 points
        // are ignored. Fewer than 4 points yield an empty cornerPoints.
        int polyCount = allPoints.length / 4;
        if (polyCount > 0) {
            int index = 0;
            do {
                i = index + 1;
                int offset = index * 4;
                android.graphics.Point[] poly = new android.graphics.Point[4];
                // Each copied point is checked, so a null entry in the parcelled array throws
                // here.
                Intrinsics.checkNotNullExpressionValue(poly[0] = allPoints[offset], "poly[i * 4]");
                Intrinsics.checkNotNullExpressionValue(poly[1] = allPoints[offset + 1], "poly[i * 4 + 1]");
                Intrinsics.checkNotNullExpressionValue(poly[2] = allPoints[offset + 2], "poly[i * 4 + 2]");
                Intrinsics.checkNotNullExpressionValue(poly[3] = allPoints[offset + 3], "poly[i * 4 + 3]");
                allPolys.add(poly);
                index = i;
            } while (i < polyCount);
        }
        this.cornerPoints = (android.graphics.Point[][]) allPolys.toArray(new android.graphics.Point[0][]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.text);
        parcel.writeString(this.language);
        // Only the first box is written; without one an empty Rect is used.
        java.lang.Object result = null;
        try {
            Rect[] boxes = this.boundingBoxes;
            Intrinsics.checkNotNullParameter(boxes, "<this>");
            // An empty array throws here; the catch below turns that into a Result failure, which
            // the next step maps to null.
            if (boxes.length == 0) {
                throw new java.util.NoSuchElementException("Array is empty.");
            }
            result = boxes[0];
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        Rect mainBox = (Rect) (result instanceof kotlin.Result.Failure ? null : result);
        if (mainBox == null) {
            mainBox = new Rect();
        }
        java.util.ArrayList all = new java.util.ArrayList();
        // Polygons are concatenated in order. A round trip rebuilds them only if each has exactly
        // four points, because reading regroups by four: a 3-point polygon would shift every later
        // group.
        for (java.lang.Object poly : this.cornerPoints) {
            Intrinsics.checkNotNullParameter((Point[]) poly, "elements");
            all.addAll(kotlin.collections.ArraysKt.asList((android.graphics.Point[]) poly));
        }
        Point[] points = (android.graphics.Point[]) all.toArray(new android.graphics.Point[0]);
        // The Rect is written before the points, matching the read order in the Parcel
        // constructor.
        parcel.writeParcelable(mainBox, flags);
        parcel.writeTypedArray(points, flags);
        parcel.writeTypedArray(this.underlines, flags);
        parcel.writeInt(this.rotation);
        parcel.writeFloat(this.confidence);
        parcel.writeTypedList(this.actions);
    }
}
