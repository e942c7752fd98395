/*
 * An immutable value holder for one Long id and five Integer fields (an orientation and four edge
 * positions), none of which is checked for null. equals, hashCode and toString all walk the six
 * fields in declaration order. Two instances are equal, and hash alike, exactly when every field
 * matches, with null matching only null. A static companion instance is created once when the
 * class loads.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SubFaceEntity {
    public static final SubFaceEntityCompanion Companion = new SubFaceEntityCompanion(null);
    private final Long faceId;
    private final Integer orientation;
    private final Integer posTop;
    private final Integer posLeft;
    private final Integer posRight;
    private final Integer posBottom;

    /**
     * Stores every argument as given, so null is accepted for all six; the fields are final, so
     * the values cannot change after construction.
     */
    public SubFaceEntity(Long faceId, Integer orientation, Integer posTop, Integer posLeft, Integer posRight, Integer posBottom) {
        this.faceId = faceId;
        this.orientation = orientation;
        this.posTop = posTop;
        this.posLeft = posLeft;
        this.posRight = posRight;
        this.posBottom = posBottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubFaceEntity)) {
            return false;
        }
        SubFaceEntity subFaceEntity = (SubFaceEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the boxed
        // Integer and Long values compare by value, not by reference.
        return Intrinsics.areEqual(this.faceId, subFaceEntity.faceId) && Intrinsics.areEqual(this.orientation, subFaceEntity.orientation) && Intrinsics.areEqual(this.posTop, subFaceEntity.posTop) && Intrinsics.areEqual(this.posLeft, subFaceEntity.posLeft) && Intrinsics.areEqual(this.posRight, subFaceEntity.posRight) && Intrinsics.areEqual(this.posBottom, subFaceEntity.posBottom);
    }

    public final Long getFaceId() {
        return this.faceId;
    }

    public final Integer getOrientation() {
        return this.orientation;
    }

    public final Integer getPosBottom() {
        return this.posBottom;
    }

    public final Integer getPosLeft() {
        return this.posLeft;
    }

    public final Integer getPosRight() {
        return this.posRight;
    }

    public final Integer getPosTop() {
        return this.posTop;
    }

    @Override
    public int hashCode() {
        Long faceId = this.faceId;
        // Each step adds the next field's hash (0 for null) and multiplies by 31. Example: faceId
        // = 1 with the rest null gives 31, 961, 29791, 923521 and then 28629151, which is returned
        // because a null posBottom adds 0; all fields null yields 0.
        int hashFaceId = (faceId == null ? 0 : faceId.hashCode()) * 31;
        Integer orientation = this.orientation;
        int hashOrientation = (hashFaceId + (orientation == null ? 0 : orientation.hashCode())) * 31;
        Integer posTop = this.posTop;
        int hashPosTop = (hashOrientation + (posTop == null ? 0 : posTop.hashCode())) * 31;
        Integer posLeft = this.posLeft;
        int hashPosLeft = (hashPosTop + (posLeft == null ? 0 : posLeft.hashCode())) * 31;
        Integer posRight = this.posRight;
        int hashPosRight = (hashPosLeft + (posRight == null ? 0 : posRight.hashCode())) * 31;
        Integer posBottom = this.posBottom;
        return hashPosRight + (posBottom != null ? posBottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        Long faceId = this.faceId;
        Integer orientation = this.orientation;
        Integer posTop = this.posTop;
        Integer posLeft = this.posLeft;
        Integer posRight = this.posRight;
        Integer posBottom = this.posBottom;
        // Fields are appended in declaration order, and a null field is written as the text null
        // because StringBuilder.append(Object) prints it that way.
        StringBuilder sb = new StringBuilder("SubFaceDBEntity(faceId=");
        sb.append(faceId);
        sb.append(", orientation=");
        sb.append(orientation);
        sb.append(", posTop=");
        sb.append(posTop);
        sb.append(", posLeft=");
        sb.append(posLeft);
        sb.append(", posRight=");
        sb.append(posRight);
        sb.append(", posBottom=");
        sb.append(posBottom);
        sb.append(")");
        return sb.toString();
    }
}
