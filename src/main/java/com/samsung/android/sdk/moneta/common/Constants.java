/*
 * Holds the fixed strings the SDK shares: a log tag, the service package names, a feature key and
 * three name prefixes.
 */
package com.samsung.android.sdk.moneta.common;

public final class Constants {

  public static final Constants INSTANCE = new Constants();

  public static final String TAG = "MonetaSDK";

  /**
   * Util probes these three package names in this order: Moneta, then the test app, then Smart
   * Suggestions.
   */
  public static final String MONETA_PACKAGE_NAME = "com.samsung.android.moneta";

  public static final String TEST_APP_PACKAGE_NAME = "com.samsung.android.moneta.test";

  public static final String SMART_SUGGESTIONS_PACKAGE_NAME = "com.samsung.android.smartsuggestions";

  /**
   * The key's value is identical to its own constant name.
   */
  public static final String SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_PERSONALIZED_DATA_CORE = "SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_PERSONALIZED_DATA_CORE";

  public static final String LIFESTYLE_PREFIX = "Lifestyle-";

  public static final String MEMORY_PREFIX = "Memory-";

  public static final String BASIC_DOMAIN_PREFIX = "BasicDomain-";

  private Constants() {
  }
}
