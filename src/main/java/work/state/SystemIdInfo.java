/*
 * Ties a work spec id and generation to an int system id. Two instances are equal only when all
 * three fields match, and hashCode is built from those same three fields. All fields are final and
 * set once in the constructor, and toString prints all three.
 */
package work.state;

import runtime.Checks;

import hashing.HashCombiner;

/** Stores mapping between worker Id, generation and internal systemId. */
public final class SystemIdInfo {
    public final int systemId;

    public final String workSpecId;

    public final int generation;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        Checks.checkParameter("workSpecId", workSpecId);
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SystemIdInfo))
            return false;
        SystemIdInfo o = (SystemIdInfo)other;
        // workSpecId is compared with Checks.areEqual, while the two ints are compared by value.
        return Checks.areEqual(this.workSpecId, o.workSpecId) && this.generation == o.generation && this.systemId == o.systemId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.systemId) + HashCombiner.combine(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
