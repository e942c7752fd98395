package app.common;

import java.io.File;

/**
 * File helpers of the provider mapping.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * The size in bytes of the file at path, or null when there is no such file.
     */
    public static Long fileSize(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.isFile() ? Long.valueOf(file.length()) : null;
    }
}
