/*
 * Adapts FeatureStatusCache.a to a BiFunction by casting the first argument to String and the
 * second to Integer. Other argument types throw ClassCastException.
 */
package app.feature.status;

import com.samsung.android.sdk.scs.base.feature.FeatureStatusCache;

import java.util.function.BiFunction;

public final class StatusCacheFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return FeatureStatusCache.a((String) obj, (Integer) obj2);
    }
}
