/*
 * Thin wrapper over android.util.Log that puts a fixed SDK marker before every tag. Each entry's
 * tag is that marker followed by the caller-supplied class name.
 */
package com.samsung.android.sdk.moneta.common;

import android.util.Log;

public final class Logger {

  public static final Logger INSTANCE = new Logger();

  private static final String TAG = "Moneta:sdk:[1.0.12]@";

  public final void d$moneta_sdk_1_0_12_release(String className, String msg) {
    Log.d(TAG.concat(className), msg);
  }

  public final void e$moneta_sdk_1_0_12_release(String className, String msg) {
    Log.e(TAG.concat(className), msg);
  }

  public final void i$moneta_sdk_1_0_12_release(String className, String msg) {
    Log.i(TAG.concat(className), msg);
  }

  /**
   * The static methods forward to the singleton. Debug output is reachable only through the
   * instance method.
   */
  public static void e(String className, String msg) {
    INSTANCE.e$moneta_sdk_1_0_12_release(className, msg);
  }

  public static void i(String className, String msg) {
    INSTANCE.i$moneta_sdk_1_0_12_release(className, msg);
  }

  private Logger() {
  }
}
