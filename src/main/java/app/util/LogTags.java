/*
 * Holds a tag built from the class's simple name, LogTags.
 */
package app.util;

import kotlin.jvm.internal.Reflection;


public abstract class LogTags {
    public static final String TAG = Reflection.getOrCreateKotlinClass(LogTags.class).getSimpleName();
}
