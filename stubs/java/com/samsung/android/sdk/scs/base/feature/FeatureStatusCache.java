// Stand-in for the SCS SDK's feature status cache (outside the app): a feature keeps the status
// given to it, or the cached one when none is given.
package com.samsung.android.sdk.scs.base.feature;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FeatureStatusCache {
    public static final Map<String, Integer> STATUS = new ConcurrentHashMap<>();

    public static Integer a(String feature, Integer status) {
        return status != null ? status : STATUS.get(feature);
    }
}
