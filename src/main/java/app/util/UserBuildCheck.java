package app.util;

import H2.j_2;

import android.os.Build;

public final class UserBuildCheck extends j_2 implements G2.a_2 {
    public static final UserBuildCheck INSTANCE = new UserBuildCheck(0);

    public UserBuildCheck(int i) {
        super(i);
    }

    @Override // G2.a_2
    public final Object invoke() {
        // True only when the build type is exactly "user"; the constant-first equals also covers a
        // null type.
        return "user".equals(Build.TYPE);
    }
}
