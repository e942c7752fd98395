/*
 * Parcelable item holding TextSymbol children, a bounding Rect, corner points, a rotation and
 * optional text. The parcel order is symbol list, Rect, Point array, rotation int, then the text
 * string, and writeToParcel and the Parcel constructor share it. getText prefers the stored text
 * and otherwise joins the symbols. Elements built by the direct constructor always have empty
 * text, so they derive it from their symbols.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelableFactory;

public final class TextElement implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<TextElement> CREATOR;
    public final java.util.ArrayList symbols;
    public final android.graphics.Rect boundingBox;
    public final android.graphics.Point[] cornerPoints;
    public final java.lang.String text;
    /**
     * Unlike the other fields it is not final. It starts at -1 and is replaced by the parcelled
     * value on read.
     */
    public int rotation;

    static {
        ParcelableFactory creator = new ParcelableFactory(6);
        CREATOR = creator;
    }

    public TextElement(java.util.ArrayList symbols, android.graphics.Rect boundingBox,
                       android.graphics.Point[] poly) {
        Intrinsics.checkNotNullParameter(poly, "poly");
        this.symbols = symbols;
        this.boundingBox = boundingBox;
        this.cornerPoints = poly;
        this.rotation = -1;
        this.text = "";
    }

    public TextElement(android.os.Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        // The -1 default is overwritten by readInt below; the read order must mirror
        // writeToParcel.
        this.rotation = -1;
        java.util.ArrayList arrayList = new java.util.ArrayList();
        this.symbols = arrayList;
        parcel.readTypedList(arrayList, TextSymbol.CREATOR);
        Object obj = parcel.readParcelable(android.graphics.Rect.class.getClassLoader());
        if (obj == null) {
            obj = new android.graphics.Rect();
        }
        this.boundingBox = (android.graphics.Rect) obj;
        obj = parcel.createTypedArray(android.graphics.Point.CREATOR);
        if (obj == null) {
            obj = new android.graphics.Point[0];
        }
        this.cornerPoints = (android.graphics.Point[]) obj;
        this.rotation = parcel.readInt();
        obj = parcel.readString();
        if (obj == null) {
            obj = "";
        }
        this.text = (java.lang.String) obj;
    }

    // Uses the stored text, else the trimmed concatenation of the symbols' texts.
    public final java.lang.String getText() {
        // Empty stored text is what triggers the fallback, so a parcel carrying "" also rebuilds
        // from symbols. Example: symbols " a" and "b " give " ab ", which trims to "ab". A null
        // symbol text is appended by StringBuilder as "null".
        if (this.text.length() > 0) {
            return this.text;
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : this.symbols) {
            sb.append(((TextSymbol) item).text);
        }
        java.lang.String joined = sb.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "str.toString()");
        java.lang.CharSequence trim = kotlin.text.StringsKt.trim((CharSequence) joined);
        return trim.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeTypedList(this.symbols);
        parcel.writeParcelable(this.boundingBox, flags);
        parcel.writeTypedArray(this.cornerPoints, flags);
        parcel.writeInt(this.rotation);
        parcel.writeString(this.text);
    }
}
