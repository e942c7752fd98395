/*
 * Serves as a value key: two ids are equal when both work spec id and generation match, and
 * hashCode uses the same two fields, which lets GenerationalIdMap key its tokens by this type.
 */
package work.state;

import runtime.Checks;

/**
 * Identifies a work spec by its id and generation.
 */
public final class WorkGenerationalId {
    /**
     * work spec identifier
     */
    public final String workSpecId;
    /**
     * work generation
     */
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Checks.checkParameter("workSpecId", workSpecId);
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof WorkGenerationalId))
            return false;
        WorkGenerationalId o = (WorkGenerationalId)other;
        return Checks.areEqual(this.workSpecId, o.workSpecId) && this.generation == o.generation;
    }

    @Override
    public final int hashCode() {
        // Id "a" (hash 97) at generation 2 hashes to 2 + 97 * 31 = 3009; ids that differ only in
        // generation always get different hashes.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
