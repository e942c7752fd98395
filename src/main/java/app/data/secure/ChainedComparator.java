/*
 * Combines a primary comparator with a tie-breaking key, or orders by a mapped start time, with
 * $r8$classId choosing the behaviour. Cases 1 to 3 first ask a ComparatorByKind held in $this_then
 * and use their own key only when it reports a tie. Case 0 asks another ChainedComparator in the
 * same way, so chains of any depth can be built. The default case treats $this_then as a
 * ClusterRangeMapper. The selector and the held object must agree, because a mismatch fails with
 * ClassCastException at the first compare.
 */
package app.data.secure;

import com.samsung.android.sdk.moneta.lifestyle.common.TimeRange;

import comparisons.Lists;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.media.ClassifiedItem;
import app.media2.ClusterRangeMapper;
import kotlin.Pair;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the comparator or mapper that the selected case casts and calls; $r8$classId fixes
     * which type it must be.
     */
    public final /* synthetic */ Object $this_then;

    public /* synthetic */ ChainedComparator(int i, Object obj) {
        this.$r8$classId = i;
        this.$this_then = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                int iCompare = ((ChainedComparator) this.$this_then).compare(obj, obj2);
                if (iCompare == 0) {
                    return Lists.compareValues(Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj).getMoment().getCreateAt()), Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj2).getMoment().getCreateAt()));
                }
                return iCompare;
            case 1:
                int iCompare2 = ((ComparatorByKind) this.$this_then).compare(obj, obj2);
                if (iCompare2 == 0) {
                    // Breaks ties on duration, endAt minus startAt. obj2's value is passed first,
                    // so this key runs opposite to keys that pass obj first, such as case 0's
                    // createAt.
                    return Lists.compareValues(Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj2).getMoment().getEndAt() - ((MomentWithContentAndPeopleDBEntity) obj2).getMoment().getStartAt()), Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj).getMoment().getEndAt() - ((MomentWithContentAndPeopleDBEntity) obj).getMoment().getStartAt()));
                }
                return iCompare2;
            case 2:
                int iCompare3 = ((ComparatorByKind) this.$this_then).compare(obj, obj2);
                if (iCompare3 == 0) {
                    // Pair.first must be Comparable. As in case 1, obj2's value is passed first,
                    // which reverses the direction of this tie-break.
                    return Lists.compareValues((Comparable) ((Pair) obj2).first, (Comparable) ((Pair) obj).first);
                }
                return iCompare3;
            case 3:
                int iCompare4 = ((ComparatorByKind) this.$this_then).compare(obj, obj2);
                if (iCompare4 == 0) {
                    // Breaks ties on mfcScore with obj first, the same argument order as case 0's
                    // createAt tie-break.
                    return Lists.compareValues(Float.valueOf(((ClassifiedItem) obj).mfcScore), Float.valueOf(((ClassifiedItem) obj2).mfcScore));
                }
                return iCompare4;
            default:
                ClusterRangeMapper clusterRangeMapper = (ClusterRangeMapper) this.$this_then;
                // Maps each argument through the ClusterRangeMapper on every comparison and
                // compares only the resulting start times, so there is no tie-break.
                return Lists.compareValues(((TimeRange) clusterRangeMapper.invoke(obj)).getStartTime(), ((TimeRange) clusterRangeMapper.invoke(obj2)).getStartTime());
        }
    }
}
