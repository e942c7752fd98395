/*
 * Parcelable creator for DetectedText: createFromParcel delegates to the Parcel constructor, and
 * newArray returns a typed DetectedText array of the requested size.
 */
package vision.text;

import kotlin.jvm.internal.Intrinsics;

public final class DetectedTextCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DetectedText(parcel);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new DetectedText[size];
    }
}
