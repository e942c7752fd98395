/*
 * A no-argument function object that reports whether the device build type is user; Logger2 calls
 * it once to set DEBUG.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;

public final class UserBuildCheck extends Lambda<Object> implements Function0<Object> {
    public static final UserBuildCheck INSTANCE = new UserBuildCheck(0);

    public UserBuildCheck(int i) {
        super(i);
    }

    @Override // Function0
    public final Object invoke() {
        return "user".equals(Build.TYPE);
    }
}
