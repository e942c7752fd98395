/*
 * Acts as the Parcelable.Creator for more than one class, choosing by the kind fixed at
 * construction. Only kind 5 is handled, and any other kind throws IllegalStateException from both
 * methods.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import vision.text.TextResult;

/**
 * One Parcelable.Creator for several classes; kind picks the class (5 TextResult).
 */
public final class CreatorSelector implements Parcelable.Creator {
    public final int kind;

    public CreatorSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                return new TextResult(parcel);
            // An unknown kind is accepted by the constructor and fails only here, when the first
            // parcel is read.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new TextResult[size];
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
