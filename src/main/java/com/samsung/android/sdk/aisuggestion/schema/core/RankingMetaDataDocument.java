package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Ranking metadata for an insight: contexts and time frames marked as important or as valid.
 * Nothing is checked, and time-frame lists are kept by reference, so later changes to a caller's
 * list show through the getters.
 */
@SuppressWarnings("JavadocReference")
public class RankingMetaDataDocument {
    @SuppressWarnings("unused")
    final String namespace;

    final String id;

    final List<String> importantContexts;

    final List<String> validContexts;

    final List<TimeDurationDataDocument> importantTimeFrames;

    final List<TimeDurationDataDocument> validTimeFrames;

    /**
     * Builder for @see RankingMetaDataDocument.
     */
    public static final class Builder {
        /**
         * There is no setter for the namespace, so every built document carries this value, the
         * same one the public constructor forces.
         */
        private final String mNamespace = "ContextualInsightData";
        /**
         * The id defaults to the empty string if setId is never called. setId(null) is stored as
         * given, because nothing here rejects it.
         */
        private String mId = "";
        /**
         * All four lists stay null unless their setter is called, and the getters then return null
         * rather than an empty list.
         */
        private List<String> mImportantContexts;
        private List<String> mValidContexts;
        private List<TimeDurationDataDocument> mImportantTimeFrames;
        private List<TimeDurationDataDocument> mValidTimeFrames;

        /**
         * Builds a @see RankingMetaDataDocument instance.
         * @return a @see RankingMetaDataDocument instance.
         */
        public RankingMetaDataDocument build() {
            return new RankingMetaDataDocument(this);
        }

        /**
         * Sets the string id for the @see RankingMetaDataDocument.
         * @param id id
         * @return the builder
         */
        public Builder setId(String id) {
            mId = id;
            return this;
        }

        /**
         * Sets the String list for the important contexts.
         * @param importantContexts importantContexts
         * @return the builder
         */
        public Builder setImportantInsightContexts(List<InsightContext> importantContexts) {
            // Each InsightContext is turned into a string with toBundle and collected into a new
            // list, so later changes to the argument do not reach the builder. A null argument
            // throws NullPointerException.
            mImportantContexts = importantContexts.stream()
                    .map(InsightContext::toBundle)
                    .collect(Collectors.toList());
            return this;
        }

        /**
         * Sets the list of important time frames.
         * @param importantTimeFrames importantTimeFrames
         * @return the builder
         */
        public Builder setImportantTimeFrames(List<TimeDurationDataDocument> importantTimeFrames) {
            // This keeps the caller's list itself, unlike the context setters, which build a new
            // list.
            mImportantTimeFrames = importantTimeFrames;
            return this;
        }

        /**
         * Sets the String list for the valid contexts.
         * @param validContexts validContexts
         * @return the builder
         */
        public Builder setValidInsightContexts(List<InsightContext> validContexts) {
            mValidContexts = validContexts.stream()
                    .map(InsightContext::toBundle)
                    .collect(Collectors.toList());
            return this;
        }

        /**
         * Sets the list of valid time frames.
         * @param validTimeFrames validTimeFrames
         * @return the builder
         */
        public Builder setValidTimeFrames(List<TimeDurationDataDocument> validTimeFrames) {
            mValidTimeFrames = validTimeFrames;
            return this;
        }
    }

    public RankingMetaDataDocument(String namespace, String id,
                            List<String> importantContexts,
                            List<String> validContexts,
                            List<TimeDurationDataDocument> importantTimeFrames,
                            List<TimeDurationDataDocument> validTimeFrames) {
        // The namespace is fixed; the given one is ignored.
        this.namespace = "ContextualInsightData";
        this.id = id;
        this.importantContexts = importantContexts;
        this.validContexts = validContexts;
        this.importantTimeFrames = importantTimeFrames;
        this.validTimeFrames = validTimeFrames;
    }

    /**
     * This constructor is reachable only through Builder.build.
     */
    private RankingMetaDataDocument(Builder builder) {
        Objects.requireNonNull(builder);
        this.namespace = builder.mNamespace;
        this.id = builder.mId;
        this.importantContexts = builder.mImportantContexts;
        this.validContexts = builder.mValidContexts;
        this.importantTimeFrames = builder.mImportantTimeFrames;
        this.validTimeFrames = builder.mValidTimeFrames;
    }

    /**
     * Gets the id of the insight.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Gets the important contexts.
     * @return a list of strings that indicates important contexts
     */
    public List<String> getImportantContexts() {
        return this.importantContexts;
    }

    /**
     * Gets the important time frames.
     * @return a list of @see TimeDurationDataDocument objects
     */
    public List<TimeDurationDataDocument> getImportantTimeFrames() {
        return this.importantTimeFrames;
    }

    /**
     * Gets the namespace of the insight.
     */
    public String getNamespace() {
        return this.namespace;
    }

    /**
     * Gets the valid contexts.
     * @return a list of strings that indicates valid contexts
     */
    public List<String> getValidContexts() {
        return this.validContexts;
    }

    /**
     * Gets the valid time frames.
     * @return a list of @see TimeDurationDataDocument objects
     */
    public List<TimeDurationDataDocument> getValidTimeFrames() {
        return this.validTimeFrames;
    }
}
