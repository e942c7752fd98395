/*
 * Chooses which installed app the SDK should address by asking the PackageManager about three
 * candidate packages in a fixed order. Each lookup is wrapped so that an exception becomes a
 * Kotlin Result.Failure, and the first lookup that does not fail decides the answer. The static
 * method only forwards to the singleton instance.
 */
package com.samsung.android.sdk.moneta.common;

import kotlin.ResultKt;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Result;

public final class Util {

  public static final Util INSTANCE = new Util();

  // Checks the known service packages in order and returns the first installed one.
  public final String getMonetaApplicationPackageName$moneta_sdk_1_0_12_release(Context context) {
    PackageInfo packageInfo;
    Object monetaResult;
    // getPackageInfo throws when the package is not installed. The catch turns any Throwable into
    // a Result.Failure, so control moves on to the next candidate.
    try {
      monetaResult = context.getPackageManager().getPackageInfo(
          Constants.MONETA_PACKAGE_NAME, 1);
    } catch (Throwable e) {
      monetaResult = ResultKt.createFailure(e);
    }
    // A value that is not a failure is the PackageInfo itself, so it is cast back and logged
    // before the name is returned.
    if (!(monetaResult instanceof Result.Failure)) {
      packageInfo = (PackageInfo) monetaResult;
      Logger.INSTANCE.i$moneta_sdk_1_0_12_release(Constants.TAG,
          "[getMonetaApplicationPackageName] packageInfo : " + packageInfo);
      return Constants.MONETA_PACKAGE_NAME;
    }
    Object testAppResult;
    // Example: if only the test app is installed, the first lookup fails and this one succeeds,
    // giving TEST_APP_PACKAGE_NAME.
    try {
      testAppResult = context.getPackageManager().getPackageInfo(
          Constants.TEST_APP_PACKAGE_NAME, 1);
    } catch (Throwable e) {
      testAppResult = ResultKt.createFailure(e);
    }
    if (!(testAppResult instanceof Result.Failure)) {
      packageInfo = (PackageInfo) testAppResult;
      Logger.INSTANCE.i$moneta_sdk_1_0_12_release(Constants.TAG,
          "[getMonetaApplicationPackageName] packageInfo : " + packageInfo);
      return Constants.TEST_APP_PACKAGE_NAME;
    }
    Object smartSuggestionsResult;
    try {
      smartSuggestionsResult = context.getPackageManager().getPackageInfo(
          Constants.SMART_SUGGESTIONS_PACKAGE_NAME, 1);
    } catch (Throwable e) {
      smartSuggestionsResult = ResultKt.createFailure(e);
    }
    if (!(smartSuggestionsResult instanceof Result.Failure)) {
      packageInfo = (PackageInfo) smartSuggestionsResult;
      Logger.INSTANCE.i$moneta_sdk_1_0_12_release(Constants.TAG,
          "[getMonetaApplicationPackageName] packageInfo : " + packageInfo);
      return Constants.SMART_SUGGESTIONS_PACKAGE_NAME;
    }
    // Reached only when all three lookups failed. The error is logged, but the Smart Suggestions
    // name is still returned, so callers always get a non-null package name.
    Logger.INSTANCE.e$moneta_sdk_1_0_12_release(Constants.TAG,
        "[getMonetaApplicationPackageName] There are no service applications to request.");
    return Constants.SMART_SUGGESTIONS_PACKAGE_NAME;
  }

  public static String getMonetaApplicationPackageName(Context context) {
    return INSTANCE.getMonetaApplicationPackageName$moneta_sdk_1_0_12_release(context);
  }

  private Util() {
  }
}
