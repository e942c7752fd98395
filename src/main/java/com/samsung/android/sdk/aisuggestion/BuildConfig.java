package com.samsung.android.sdk.aisuggestion;

/**
* A class to keep track of build-related information.
*/
public final class BuildConfig {
  // Fields from default config.
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String DeepSkyLibraryAiSuggestionVersionName = "1.6.11";
  public static final String LIBRARY_PACKAGE_NAME = "com.samsung.android.sdk.aisuggestion";

  public static final Long CORE_SCHEMA_VERSION = 9L;
}
