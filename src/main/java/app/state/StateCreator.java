/*
 * Parcelable creator whose type, fixed at construction, picks what it builds: 0 reads a parcelable
 * that must be null and returns the shared PreferenceRequest.EMPTY_STATE, 1 builds a SavedState,
 * any other value a SavedStateFallback. The loader-less createFromParcel mirrors the loader
 * version with a null loader, and newArray returns an array of the matching class.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import view.SavedState;
import view.SavedStateFallback;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (type) {

            case 0:
                // Type 0 carries only a null super state; any non-null value throws
                // IllegalStateException before a result is returned.
                Parcelable superState = in.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return PreferenceRequest.EMPTY_STATE;

            case 1:
                return new SavedState(in, loader);

            default:
                return new SavedStateFallback(in, loader);

        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (type) {

            case 0:
                // Same check, with a null loader passed to readParcelable.
                Parcelable superState = in.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return PreferenceRequest.EMPTY_STATE;

            case 1:
                return new SavedState(in, null);

            default:
                return new SavedStateFallback(in, null);

        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {

            case 0:
                return new PreferenceRequest[size];

            case 1:
                return new SavedState[size];

            default:
                return new SavedStateFallback[size];

        }
    }
}
