/*
 * Immutable value holder pairing an image string with a float score, an int type code and a long
 * timestamp. Equality, hashing and the text form all cover exactly these four fields, so two
 * instances built from the same values compare equal and work as set or map keys.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifiedItem {
    public final String image;
    public final float mfcScore;
    public final int peopleType;
    public final long timestamp;

    public ClassifiedItem(String image, float mfcScore, int peopleType, long timestamp) {
        // A null image fails here with a null-parameter exception, which lets hashCode call
        // image.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.mfcScore = mfcScore;
        this.peopleType = peopleType;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassifiedItem)) {
            return false;
        }
        ClassifiedItem classifiedItem = (ClassifiedItem) obj;
        // Float.compare is used instead of == so that two NaN scores count as equal and 0.0f and
        // -0.0f count as different, which keeps equals consistent with Float.hashCode.
        if (!Intrinsics.areEqual(this.image, classifiedItem.image) || Float.compare(this.mfcScore, classifiedItem.mfcScore) != 0 || this.peopleType != classifiedItem.peopleType || this.timestamp != classifiedItem.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + app.moments.textutil.ErrorMessages.combineHash(this.peopleType, (Float.hashCode(this.mfcScore) + (this.image.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String image = this.image;
        float mfcScore = this.mfcScore;
        int peopleType = this.peopleType;
        long timestamp = this.timestamp;
        StringBuilder sb = new StringBuilder("ClassifiedItem(image=");
        sb.append(image);
        sb.append(", mfcScore=");
        sb.append(mfcScore);
        sb.append(", peopleType=");
        sb.append(peopleType);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
