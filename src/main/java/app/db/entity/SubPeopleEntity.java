/*
 * Holds one people record keyed by a required string id, with optional contact, person and group
 * ids, a name, a relationship and an embedded SubFaceEntity. equals, hashCode and toString each
 * cover all seven fields in declaration order. For the embedded face they delegate to
 * SubFaceEntity's own equals, hashCode and toString, so two people are equal only when their faces
 * match field by field. A static companion instance is created once when the class loads.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import app.token.TokenUtils;

public final class SubPeopleEntity {
    /**
     * Built through the constructor that takes a DefaultConstructorMarker; passing null simply
     * forwards to the private no-argument constructor.
     */
    public static final SubPeopleEntityCompanion Companion = new SubPeopleEntityCompanion(null);
    private final String subPeopleId;
    private final Long contactId;
    private final Long personId;
    private final Long groupId;
    private final String name;
    private final String relationship;
    private SubFaceEntity subFace;

    /**
     * Only subPeopleId goes through Intrinsics.checkNotNullParameter. The ids, name, relationship and subFace may all be
     * null.
     */
    public SubPeopleEntity(String subPeopleId, Long contactId, Long personId, Long groupId, String name, String relationship, SubFaceEntity subFace) {
        Intrinsics.checkNotNullParameter(subPeopleId, "subPeopleId");
        this.subPeopleId = subPeopleId;
        this.contactId = contactId;
        this.personId = personId;
        this.groupId = groupId;
        this.name = name;
        this.relationship = relationship;
        this.subFace = subFace;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubPeopleEntity)) {
            return false;
        }
        SubPeopleEntity subPeopleEntity = (SubPeopleEntity) obj;
        // subFace goes through Intrinsics.areEqual, which for two non-null faces calls
        // SubFaceEntity.equals and so compares all six face fields; a null face equals only
        // another null face.
        return Intrinsics.areEqual(this.subPeopleId, subPeopleEntity.subPeopleId) && Intrinsics.areEqual(this.contactId, subPeopleEntity.contactId) && Intrinsics.areEqual(this.personId, subPeopleEntity.personId) && Intrinsics.areEqual(this.groupId, subPeopleEntity.groupId) && Intrinsics.areEqual(this.name, subPeopleEntity.name) && Intrinsics.areEqual(this.relationship, subPeopleEntity.relationship) && Intrinsics.areEqual(this.subFace, subPeopleEntity.subFace);
    }

    public final Long getContactId() {
        return this.contactId;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getPersonId() {
        return this.personId;
    }

    public final String getRelationship() {
        return this.relationship;
    }

    public final SubFaceEntity getSubFace() {
        return this.subFace;
    }

    public final String getSubPeopleId() {
        return this.subPeopleId;
    }

    @Override
    public int hashCode() {
        // subPeopleId is dereferenced without a null test because the constructor rejects null for
        // it. Example: an id of "a" starts the chain at 97 * 31 = 3007. Each later field adds its
        // hash or 0 and is multiplied by 31, and subFace's hash from SubFaceEntity.hashCode is
        // added last.
        int hashSubPeopleId = this.subPeopleId.hashCode() * 31;
        Long contactId = this.contactId;
        int hashContactId = (hashSubPeopleId + (contactId == null ? 0 : contactId.hashCode())) * 31;
        Long personId = this.personId;
        int hashPersonId = (hashContactId + (personId == null ? 0 : personId.hashCode())) * 31;
        Long groupId = this.groupId;
        int hashGroupId = (hashPersonId + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String name = this.name;
        int hashName = (hashGroupId + (name == null ? 0 : name.hashCode())) * 31;
        String relationship = this.relationship;
        int hashRelationship = (hashName + (relationship == null ? 0 : relationship.hashCode())) * 31;
        SubFaceEntity subFace = this.subFace;
        return hashRelationship + (subFace != null ? subFace.hashCode() : 0);
    }

    @Override
    public String toString() {
        String subPeopleId = this.subPeopleId;
        Long contactId = this.contactId;
        Long personId = this.personId;
        Long groupId = this.groupId;
        String name = this.name;
        String relationship = this.relationship;
        SubFaceEntity subFace = this.subFace;
        StringBuilder sb = new StringBuilder("SubPeopleDBEntity(subPeopleId=");
        sb.append(subPeopleId);
        sb.append(", contactId=");
        sb.append(contactId);
        sb.append(", personId=");
        sb.append(personId);
        sb.append(", groupId=");
        sb.append(groupId);
        sb.append(", name=");
        // name, the relationship label, relationship and the subFace label are passed to
        // TokenUtils.appendAll in one call. subFace is then appended on its own through its
        // toString, or as the text null.
        TokenUtils.appendAll(sb, name, ", relationship=", relationship, ", subFace=");
        sb.append(subFace);
        sb.append(")");
        return sb.toString();
    }
}
