/*
 * Turns a list of thresholds into one numeric cut-off for a collection, and compares counts
 * against such a cut-off.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.samsung.android.app.moments.data.entity.policy.Threshold;
import com.samsung.android.app.moments.data.entity.policy.ThresholdUnit;

import java.util.List;

public final class ThresholdUtils {
    static {
        Reflection.getOrCreateKotlinClass(ThresholdUtils.class).getSimpleName();
    }

    public static final double resolveThreshold(List<? extends Object> totalList, List<Threshold> thresholdList, int limit) {
        Intrinsics.checkNotNullParameter(totalList, "totalList");
        Intrinsics.checkNotNullParameter(thresholdList, "thresholdList");
        // With no thresholds, the cut-off is the full list size; otherwise it starts at 0.
        double size = thresholdList.isEmpty() ? totalList.size() : 0.0d;
        int countThreshold = 0;
        // Units that map to neither case are ignored, and a later threshold of the same unit
        // overwrites an earlier one.
        for (Threshold threshold : thresholdList) {
            ThresholdUnit unit = threshold.getUnit();
            int mapped = ThresholdUnitMapping.$EnumSwitchMapping$0[unit.ordinal()];
            if (mapped == 1) {
                countThreshold = threshold.getValue();
            } else if (mapped == 2) {
                // A PERCENT value applies to the size capped at limit; e.g. 250 items, limit 100
                // and value 30 give 30.0.
                size = (Math.min(totalList.size(), limit) * threshold.getValue()) / 100.0d;
            }
        }
        // The larger result wins; e.g. COUNT 40 against the 30.0 above gives 40.0.
        return Math.max(countThreshold, size);
    }

    public static final boolean isAboveThreshold(int count, double threshold) {
        return count >= threshold;
    }
}
