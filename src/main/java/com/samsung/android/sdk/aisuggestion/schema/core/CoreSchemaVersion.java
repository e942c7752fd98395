/*
 * Holds the core schema version as a singleton whose CURRENT_VERSION is read once from
 * BuildConfig.CORE_SCHEMA_VERSION during class initialization.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;


import kotlin.jvm.internal.Intrinsics;
import com.samsung.android.sdk.aisuggestion.BuildConfig;

public final class CoreSchemaVersion {
    public static final CoreSchemaVersion INSTANCE;
    public static final long CURRENT_VERSION;

    private CoreSchemaVersion() {
    }

    public static final long getCURRENT_VERSION() {
        return CURRENT_VERSION;
    }

    public static void getCURRENT_VERSION$annotations() {
    }

    static {
        CoreSchemaVersion coreSchemaVersion = new CoreSchemaVersion();
        INSTANCE = coreSchemaVersion;
        Number coreSchemaVersionNumber = BuildConfig.CORE_SCHEMA_VERSION;
        // A null build value throws NullPointerException here, which stops class initialization.
        Intrinsics.checkNotNullExpressionValue(coreSchemaVersionNumber, "CORE_SCHEMA_VERSION");
        CURRENT_VERSION = coreSchemaVersionNumber.longValue();
    }
}
