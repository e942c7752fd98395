/*
 * Single-key comparators selected by $r8$classId, covering pairs, visits, moments, image face
 * counts, search items, classified items, time ranges, clusters, cluster items and tasks. Each
 * case casts both arguments to the type it expects and compares one extracted value through
 * Lists.compareValues, except the default case, which subtracts Task priorities. Cases that pass
 * obj2's value first order that key in the opposite direction from cases that pass obj first.
 * ChainedComparator wraps instances of this class to add tie-breaking keys.
 */
package app.data.secure;

import com.samsung.android.sdk.moneta.lifestyle.common.TimeRange;

import comparisons.Lists;
import app.visits.TimedVisit;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.media.ClassifiedItem;
import app.appsearch.model.SearchItem;
import clustering.Cluster;
import clustering.ClusterItem;
import kotlin.Pair;
import tasks.Task;
import util.listview.CollectionOps;

import java.util.Comparator;
import java.util.List;

public final class ComparatorByKind implements Comparator {
    /**
     * Chooses the case in compare. Values 0 to 28 select a listed case, and every other value
     * falls through to the Task comparison.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ComparatorByKind(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Needs Pair.second to be a String; any other element type throws
                // ClassCastException.
                return Lists.compareValues((String) ((Pair) obj).second, (String) ((Pair) obj2).second);
            case 1:
                return Lists.compareValues(((TimedVisit) obj).getEgressTime(), ((TimedVisit) obj2).getEgressTime());
            case 2:
                return Lists.compareValues(Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj).getMoment().getStartAt()), Long.valueOf(((MomentWithContentAndPeopleDBEntity) obj2).getMoment().getStartAt()));
            case 3:
                // Compares content counts with obj2 first. A moment with 5 items against one with
                // 2 is therefore compared as 2 against 5, the reverse of their natural order.
                return Lists.compareValues(Integer.valueOf(((MomentWithContentAndPeopleDBEntity) obj2).getContentWithPeople().size()), Integer.valueOf(((MomentWithContentAndPeopleDBEntity) obj).getContentWithPeople().size()));
            case 4:
                // Cases 4 and 5 compare faceInFourMeter in the same way. Case 6 negates both
                // values, which reverses the order: counts 3 and 1 become -3 and -1.
                return Lists.compareValues(Integer.valueOf(((ImageInfo) obj).faceInFourMeter), Integer.valueOf(((ImageInfo) obj2).faceInFourMeter));
            case 5:
                return Lists.compareValues(Integer.valueOf(((ImageInfo) obj).faceInFourMeter), Integer.valueOf(((ImageInfo) obj2).faceInFourMeter));
            case 6:
                return Lists.compareValues(Integer.valueOf(-((ImageInfo) obj).faceInFourMeter), Integer.valueOf(-((ImageInfo) obj2).faceInFourMeter));
            case 7:
                // Compares duration with obj2 first, which reverses the order; case 8 performs the
                // same comparison.
                return Lists.compareValues(Long.valueOf(((SearchItem) obj2).getDuration()), Long.valueOf(((SearchItem) obj).getDuration()));
            case 8:
                return Lists.compareValues(Long.valueOf(((SearchItem) obj2).getDuration()), Long.valueOf(((SearchItem) obj).getDuration()));
            case 9:
                // Needs Pair.first to be a Long; any other element type throws ClassCastException.
                return Lists.compareValues((Long) ((Pair) obj).first, (Long) ((Pair) obj2).first);
            case 10:
                // Pair.second must be Comparable here, and obj2's value goes first, so this case
                // orders opposite to case 0's key.
                return Lists.compareValues((Comparable) ((Pair) obj2).second, (Comparable) ((Pair) obj).second);
            case 11:
                return Lists.compareValues(Integer.valueOf(((ClassifiedItem) obj).peopleType), Integer.valueOf(((ClassifiedItem) obj2).peopleType));
            case 12:
                return Lists.compareValues(Long.valueOf(((TimeRange) obj).getStartTime()), Long.valueOf(((TimeRange) obj2).getStartTime()));
            case 13:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 14:
                Cluster cluster = (Cluster) obj;
                Cluster cluster2 = (Cluster) obj2;
                // Passes score without Integer.valueOf, while cases 17 and 24 to 28 box it
                // explicitly. The resulting comparison is on the same int score.
                return Lists.compareValues(cluster.score, cluster2.score);
            case 15:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 16:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 17:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            case 18:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 19:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 20:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 21:
                // Compares two lists by the time taken of the ClusterItem that CollectionOps.first
                // returns for each. The later items of each list play no part in the order.
                return Lists.compareValues(Long.valueOf(((ClusterItem) CollectionOps.first((List) obj)).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) CollectionOps.first((List) obj2)).media.getTimeTakenAt()));
            case 22:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 23:
                return Lists.compareValues(Long.valueOf(((ClusterItem) obj).media.getTimeTakenAt()), Long.valueOf(((ClusterItem) obj2).media.getTimeTakenAt()));
            case 24:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            case 25:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            case 26:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            case 27:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            case 28:
                return Lists.compareValues(Integer.valueOf(((Cluster) obj).score), Integer.valueOf(((Cluster) obj2).score));
            default:
                Task task = (Task) obj;
                Task task2 = (Task) obj2;
                // Orders tasks by priority through plain int subtraction. Priorities 2 and 5 give
                // -3, so the task with the lower priority value sorts first in an ascending sort.
                return task.priority - task2.priority;
        }
    }
}
