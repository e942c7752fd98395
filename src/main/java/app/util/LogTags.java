package app.util;

import H2.r_2;

public abstract class LogTags {
    /**
     * Computed once, when the class is initialized.
     */
    public static final String TAG = r_2.a(LogTags.class).c();
}
