/*
 * Immutable value holding the inputs of one generation request: a sync request type, three lists
 * and a last-sync flag. The constructor rejects null for every reference field, and equals,
 * hashCode and toString each cover all five fields, so two instances built from equal lists and
 * the same flag compare equal.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import app.token.TokenUtils;
import app.cluster.ClusterOptions;

import java.util.List;

public final /* data */ class GenerateRequestParameters {
    public final ClusterOptions syncRequestType;
    public final List visitedPlaces;
    public final List visitedAreas;
    public final List contents;
    public final boolean isLastSync;

    public GenerateRequestParameters(ClusterOptions syncRequestType, List visitedPlaces, List visitedAreas, List contents, boolean isLastSync) {
        // checkNotNullParameter throws at construction if any of the four references is null, so
        // hashCode can call syncRequestType.hashCode directly without its own null check.
        Intrinsics.checkNotNullParameter(syncRequestType, "syncRequestType");
        Intrinsics.checkNotNullParameter(visitedPlaces, "visitedPlaces");
        Intrinsics.checkNotNullParameter(visitedAreas, "visitedAreas");
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.syncRequestType = syncRequestType;
        this.visitedPlaces = visitedPlaces;
        this.visitedAreas = visitedAreas;
        this.contents = contents;
        this.isLastSync = isLastSync;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference skips every field check and returns true at once.
        if (this != obj) {
            if (!(obj instanceof GenerateRequestParameters)) {
                return false;
            }
            GenerateRequestParameters other = (GenerateRequestParameters) obj;
            // Lists are compared through Intrinsics.areEqual, which uses List.equals, so element
            // order matters: [a, b] and [b, a] make the instances unequal.
            if (!Intrinsics.areEqual(this.syncRequestType, other.syncRequestType) || !Intrinsics.areEqual(this.visitedPlaces, other.visitedPlaces) || !Intrinsics.areEqual(this.visitedAreas, other.visitedAreas) || !Intrinsics.areEqual(this.contents, other.contents) || this.isLastSync != other.isLastSync) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int areasHash;
        int typeHash = this.syncRequestType.hashCode();
        int hashCombineList = TokenUtils.hashCombineList(this.visitedPlaces, typeHash * 31, 31);
        areasHash = TokenUtils.hashCombineList(this.visitedAreas, hashCombineList, 31);
        int hashCombineList2 = TokenUtils.hashCombineList(this.contents, areasHash, 31);
        // The boolean's hash is added after the three list steps, so the flag is the final part of
        // the hash.
        return Boolean.hashCode(this.isLastSync) + hashCombineList2;
    }

    @Override
    public final String toString() {
        return "GenerateRequestParameters(syncRequestType=" + this.syncRequestType + ", visitedPlaces=" + this.visitedPlaces + ", visitedAreas=" + this.visitedAreas + ", contents=" + this.contents + ", isLastSync=" + this.isLastSync + ")";
    }
}
