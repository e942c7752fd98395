/*
 * Holds one contextual insight as final core fields plus three settable extras. The Builder
 * supplies the namespace and schema version itself. Callers set fields on the Builder in any order
 * and then call build(), which checks only the id, so every other field may stay null or zero.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.List;
import java.util.Objects;

/**
 * The insight an app pushes to the suggestion service: identity, lifetime, locale, actions,
 * ranking metadata and the app-domain document with the content.
 */
public class ContextualInsightDataDocument {
    final String namespace;
    final String id;
    final long creationTimestampMillis;
    final long documentTtlMillis;
    final long schemaVersion;
    final String currentLocale;
    final PotentialActionDataDocument tapAction;
    final PotentialActionDataDocument dismissAction;
    final RankingMetaDataDocument rankingMetaData;
    final AppDomainDataDocument appDomain;
    /**
     * feedbackAction, appVersionCode and featureIcons are not final and are not set by the
     * constructor, so they start null.
     */
    PotentialActionDataDocument feedbackAction;
    Long appVersionCode;
    List<ImageResourceDataDocument> featureIcons;

    public ContextualInsightDataDocument(String namespace, String id, long creationTimestampMillis,
            long documentTtlMillis, long schemaVersion, String currentLocale, PotentialActionDataDocument tapAction,
            PotentialActionDataDocument dismissAction, RankingMetaDataDocument rankingMetaData,
            AppDomainDataDocument appDomain) {
        this.namespace = namespace;
        // The id is the only constructor argument that is checked. A null id throws
        // NullPointerException here.
        this.id = Objects.requireNonNull(id);
        this.creationTimestampMillis = creationTimestampMillis;
        this.documentTtlMillis = documentTtlMillis;
        this.schemaVersion = schemaVersion;
        this.currentLocale = currentLocale;
        this.tapAction = tapAction;
        this.dismissAction = dismissAction;
        this.rankingMetaData = rankingMetaData;
        this.appDomain = appDomain;
    }

    public String getId() { return id; }
    public long getCreationTimestampMillis() { return creationTimestampMillis; }
    public long getDocumentTtlMillis() { return documentTtlMillis; }
    public String getCurrentLocale() { return currentLocale; }
    public PotentialActionDataDocument getTapAction() { return tapAction; }
    public RankingMetaDataDocument getRankingMetaData() { return rankingMetaData; }
    /**
     * Returns the held content document itself, not a copy.
     */
    public AppDomainDataDocument getAppDomain() { return appDomain; }

    /**
     * Builder for @see ContextualInsightDataDocument; the schema version is the core one.
     */
    public static final class Builder {
        private String mId;
        /**
         * Defaults to the time the Builder is created, not the time build() runs. Call
         * setCreationTimestampMillis to override it.
         */
        private long mCreationTimestampMillis = System.currentTimeMillis();
        /**
         * Left at 0 unless it is set.
         */
        private long mDocumentTtlMillis;
        private String mCurrentLocale;
        private PotentialActionDataDocument mTapAction;
        private RankingMetaDataDocument mRankingMetaData;
        private AppDomainDataDocument mAppDomain;

        /**
         * Setters return this so calls can chain. A later call replaces an earlier value.
         */
        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setCreationTimestampMillis(long creationTimestampMillis) {
            mCreationTimestampMillis = creationTimestampMillis;
            return this;
        }

        public Builder setDocumentTtlMillis(long documentTtlMillis) {
            mDocumentTtlMillis = documentTtlMillis;
            return this;
        }

        public Builder setCurrentLocale(String currentLocale) {
            mCurrentLocale = currentLocale;
            return this;
        }

        public Builder setTapAction(PotentialActionDataDocument tapAction) {
            mTapAction = tapAction;
            return this;
        }

        public Builder setRankingMetaData(RankingMetaDataDocument rankingMetaData) {
            mRankingMetaData = rankingMetaData;
            return this;
        }

        public Builder setAppDomain(AppDomainDataDocument appDomain) {
            mAppDomain = appDomain;
            return this;
        }

        public ContextualInsightDataDocument build() {
            // Fails with this message when setId was never called or was passed null.
            Objects.requireNonNull(mId, "id must not be null.");
            // The namespace is fixed to ContextualInsightData and the schema version comes from
            // CoreSchemaVersion, so neither can be set through the Builder.
            return new ContextualInsightDataDocument("ContextualInsightData", mId, mCreationTimestampMillis,
                    mDocumentTtlMillis, CoreSchemaVersion.getCURRENT_VERSION(), mCurrentLocale, mTapAction, null,
                    mRankingMetaData, mAppDomain);
        }
    }
}
