// Stand-in for the device's system-property reader (android.os.SemSystemProperties): a Java system
// property of the same name when a test or the start sets one, else the host's build type for
// "ro.build.type", else the given default.
package android.os;

public final class SemSystemProperties {
    private SemSystemProperties() {
    }

    public static String get(String key, String def) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        return "ro.build.type".equals(key) && Build.TYPE != null ? Build.TYPE : def;
    }
}
