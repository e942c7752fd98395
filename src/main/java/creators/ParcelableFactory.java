/*
 * Rebuilds objects and typed arrays for two Parcelable classes through one shared Creator. Both
 * methods switch on the same kind, so a creator's createFromParcel and newArray always agree on
 * the class.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import vision.text.TextSymbol;
import vision.text.TextElement;

/**
 * One Parcelable.Creator for several classes; kind picks the class (5 TextSymbol, 6 TextElement).
 */
public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                return new TextSymbol(parcel);
            case 6:
                return new TextElement(parcel);
            default:
                // An unsupported kind is not rejected when the creator is built; it fails at the
                // first createFromParcel or newArray call.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new TextSymbol[size];
            case 6:
                return new TextElement[size];
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
