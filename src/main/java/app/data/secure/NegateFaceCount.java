/*
 * One-argument function over ImageInfo that returns a negated face count, so an ascending sort on
 * its result puts images with more faces first: counts 3 and 1 map to -3 and -1.
 */
package app.data.secure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegateFaceCount extends Lambda implements Function1 {
    /**
     * Two shared instances. The first constructor argument is the arity passed to Lambda, and the
     * second selects the field: 0 for faceInOneMeter, any other value for faceInFourMeter.
     */
    public static final NegateFaceCount NEGATE_ONE_METER = new NegateFaceCount(1, 0);
    public static final NegateFaceCount NEGATE_FOUR_METER = new NegateFaceCount(1, 1);
    public final int $r8$classId;

    public NegateFaceCount(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ImageInfo imageInfo = (ImageInfo) obj;
                return Integer.valueOf(-imageInfo.faceInOneMeter);
            default:
                ImageInfo imageInfo2 = (ImageInfo) obj;
                return Integer.valueOf(-imageInfo2.faceInFourMeter);
        }
    }
}
