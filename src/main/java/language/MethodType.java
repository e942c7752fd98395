package language;

/**
 * OCR language choices as ints, in priority order: 1 all languages, 2 English, 3 Korean.
 */
public final class MethodType {
    public static final int[] VALUES = {1, 2, 3};

    private MethodType() {
    }
}
