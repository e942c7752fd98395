package app.appsearch.model;

/**
 * Mood of a moment's description. Each value equals the constant name and is what momentDB stores;
 * Companion.get finds the constant for a stored value and throws for an unknown one.
 */
public enum SentimentType {
    NONE("NONE"),
    SPECIAL("SPECIAL"),
    FUN("FUN"),
    WARM("WARM"),
    ENERGETIC("ENERGETIC"),
    BEAUTIFUL("BEAUTIFUL"),
    PEACEFUL("PEACEFUL"),
    QUIET("QUIET");

    public static final Companion Companion = new Companion();

    private final String value;

    SentimentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final SentimentType get(String value) {
            for (SentimentType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            throw new IllegalArgumentException("unknown sentiment type: " + value);
        }
    }
}
