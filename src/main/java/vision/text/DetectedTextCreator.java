package vision.text;

import H2.i_2;

/**
 * Parcel creator for DetectedText. newArray returns a DetectedText array of the requested size.
 */
public final class DetectedTextCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        i_2.f("parcel", parcel);
        return new DetectedText(parcel);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new DetectedText[size];
    }
}
