/*
 * Immutable value holding one face's three ids plus an optional group, orientation and four edge
 * positions. equals and hashCode read the same nine fields, and toString prints them in
 * constructor order.
 */
package app.data.secure;

import app.moments.textutil.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class FaceData {
    public final long contactId;
    public final long faceId;
    /**
     * In this and the boxed fields below, null means absent. equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public final Long groupId;
    public final Integer orientation;
    public final long personId;
    public final Integer posBottom;
    public final Integer posLeft;
    public final Integer posRight;
    public final Integer posTop;

    /**
     * Arguments are stored as given, with no range or null checks; the positions come in top,
     * bottom, left, right order.
     */
    public FaceData(long faceId, long contactId, long personId, Long groupId, Integer orientation, Integer posTop, Integer posBottom, Integer posLeft, Integer posRight) {
        this.faceId = faceId;
        this.contactId = contactId;
        this.personId = personId;
        this.groupId = groupId;
        this.orientation = orientation;
        this.posTop = posTop;
        this.posBottom = posBottom;
        this.posLeft = posLeft;
        this.posRight = posRight;
    }

    @Override
    public boolean equals(Object obj) {
        FaceData other;
        boolean equal = true;
        // The same reference returns true at once, and any object that is not a FaceData, null
        // included, fails the instanceof test.
        if (this == obj) return true;
        if (obj instanceof FaceData) {
            other = (FaceData) obj;

            // The primitive ids are compared with != first, and the first mismatch settles the
            // result without reading later fields.
            if (this.faceId != other.faceId) {
                equal = false;
            } else if (contactId != other.contactId) {
                equal = false;
            } else if (this.personId != other.personId) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.posTop, other.posTop)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.posBottom, other.posBottom)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.posLeft, other.posLeft)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.posRight, other.posRight)) {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Starts from faceId, then folds contactId and personId through ErrorMessages.combine with
        // multiplier 31.
        int result = Long.hashCode(this.faceId);
        int part = ErrorMessages.combine(contactId, result * 31, 31);
        result = ErrorMessages.combine(this.personId, part, 31);
        int last = 0;
        Long group = this.groupId;
        if (group == null) {
            part = 0;
        } else {
            part = group.hashCode();
        }
        // Each nullable field adds its hash and multiplies by 31. If the value after personId is R
        // and only posRight is set, to 5, the five multiplications give R times 31 to the fifth,
        // and the return adds 5; int overflow wraps silently.
        result = (result + part) * 31;
        Integer value = this.orientation;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }
        result = (result + part) * 31;
        value = this.posTop;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }
        result = (result + part) * 31;
        value = this.posBottom;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }
        result = (result + part) * 31;
        value = this.posLeft;
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }
        result = (result + part) * 31;
        value = this.posRight;

        // posRight is added with no trailing multiply, and last stays 0 when it is null.
        if (value != null) {
            last = value.hashCode();
        }

        return result + last;
    }

    @Override
    public String toString() {
        return "FaceData(faceId=" + faceId + ", contactId=" + contactId + ", personId=" + this.personId + ", groupId=" + this.groupId + ", orientation=" + this.orientation + ", posTop=" + this.posTop + ", posBottom=" + this.posBottom + ", posLeft=" + this.posLeft + ", posRight=" + this.posRight + ")";
    }
}
