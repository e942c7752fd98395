/*
 * Maps each ThresholdUnit ordinal to a switch case: COUNT to 1 and PERCENT to 2, with 0 for any
 * other constant. A constant missing at runtime leaves its slot at 0 instead of failing class
 * loading.
 */
package app.media;

import com.samsung.android.app.moments.data.entity.policy.ThresholdUnit;

public abstract class ThresholdUnitMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ThresholdUnit.values().length];
        try {
            mapping[ThresholdUnit.COUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[ThresholdUnit.PERCENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
