package app.moments.textutil;

/**
 * Compiler-outlined helpers that the data classes share for their hashCode and toString bodies.
 */
public abstract class ErrorMessages {
    public static int combine(long value, int hash, int prime) {
        return (hash + Long.hashCode(value)) * prime;
    }

    public static int combineHash(int value, int hash, int prime) {
        return (hash + Integer.hashCode(value)) * prime;
    }

    public static String appendAndFinish(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String errorWithCode(int code, String prefix) {
        return prefix + code;
    }

    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
