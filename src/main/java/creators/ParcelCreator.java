/*
 * Acts as the Parcelable.Creator for two classes, choosing by the kind fixed at construction.
 * Kinds 4 and 5 are handled, and any other kind throws IllegalStateException from both methods.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import vision.text.TextBlock;
import vision.text.TextLine;

/**
 * One Parcelable.Creator for several classes; kind picks the class (4 TextBlock, 5 TextLine).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                return new TextBlock(parcel);
            case 5:
                return new TextLine(parcel);
            // An unknown kind is accepted by the constructor and fails only here, when the first
            // parcel is read.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new TextBlock[size];
            case 5:
                return new TextLine[size];
            // newArray checks the kind the same way, so an array request for an unknown kind also
            // throws instead of returning null.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
