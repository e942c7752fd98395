/*
 * Immutable pair of a nullable name and relationship that is compared and hashed by value.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;

public final class PersonData {
    public final String name;
    public final String relationship;

    public PersonData(String name, String relationship) {
        this.name = name;
        this.relationship = relationship;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if (!(object instanceof PersonData)) {
            return false;
        } else {
            PersonData other = (PersonData)object;

            // The comparison is null-safe: both null matches, one null does not.
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationship, other.relationship)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int hashcode = 0;
        int result;
        if (this.name == null) {
            result = 0;
        } else {
            result = this.name.hashCode();
        }

        // With name null and relationship "a" the hash is 0 times 31 plus 97, which is 97.
        // Swapping them gives 97 times 31, which is 3007, so field order matters.
        result *= 31;

        String str = this.relationship;

        if (str != null) {
            hashcode = str.hashCode();
        }

        return result + hashcode;
    }

    @Override
    public String toString() {
        return "PersonData(name=" + this.name + ", relationship=" + this.relationship + ")";
    }
}
