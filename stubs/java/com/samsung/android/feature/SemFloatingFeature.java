// Stand-in for the device's floating-feature table (com.samsung.android.feature.SemFloatingFeature):
// each feature is read from the Java system property of the same name, which a test or the start
// sets (e.g. -DSEC_FLOATING_FEATURE_COMMON_CONFIG_AI_VERSION=20251); unset features are off.
package com.samsung.android.feature;

public final class SemFloatingFeature {
    private static final SemFloatingFeature INSTANCE = new SemFloatingFeature();

    private SemFloatingFeature() {
    }

    public static SemFloatingFeature getInstance() {
        return INSTANCE;
    }

    public String getString(String tag) {
        return System.getProperty(tag, "");
    }

    public boolean getBoolean(String tag) {
        return Boolean.parseBoolean(System.getProperty(tag, "false"));
    }
}
