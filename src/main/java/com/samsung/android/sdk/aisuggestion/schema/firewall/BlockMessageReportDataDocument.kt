package com.samsung.android.sdk.aisuggestion.schema.firewall

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Report document on blocked messages. The schema version is never a constructor argument:
 * SCHEMA_TYPE_VERSION is always passed to the parent, so every instance carries the same version.
 * The counts are plain Long values with no range check, so zero or negative values are accepted as
 * given, and nothing checks that each text field agrees with its count.
 */
public class BlockMessageReportDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    /** Card title */
    public val cardTitle: String,
    /** Number of messages blocked by numbers on spam list */
    public val countMessagesBlockedBySpam: Long,
    /** Number of messages blocked because of non-contact numbers */
    public val countNonContactMessages: Long,
    /** Number of messages blocked by key phrases */
    public val countMessagesBlockedByPhrase: Long,
    /** Number of messages blocked by user blocklist */
    public val countMessagesBlockedByBlockList: Long,
    /** Number of messages blocked by blocked areacodes */
    public val countMessagesBlockedByAreaBlock: Long,
    /** String for blocked spam count */
    public val textMessagesBlockedBySpam: String,
    /** String for non-contact blocked count */
    public val textNonContactMessages: String,
    /** String for phrase blocked count */
    public val textMessagesBlockedByPhrase: String,
    /** String for blocklist blocked count */
    public val textMessagesBlockedByBlockList: String,
    /** String for areacode blocked count */
    public val textMessagesBlockedByAreaBlock: String,
    /** Card item description for spam blocked count */
    public val textCountMessagesBlockedBySpam: String,
    /** Card item description for non-contact blocked count */
    public val textCountNonContactMessages: String,
    /** Card item description for phrase blocked count */
    public val textCountMessagesBlockedByPhrase: String,
    /** Card item description for blocklist blocked count */
    public val textCountMessagesBlockedByBlockList: String,
    /** Card item description for areacode blocked count */
    public val textCountMessagesBlockedByAreaBlock: String
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /** Builder class for [BlockMessageReportDataDocument] */
    public data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardTitle: String? = null,
        var countMessagesBlockedBySpam: Long? = null,
        var countNonContactMessages: Long? = null,
        var countMessagesBlockedByPhrase: Long? = null,
        var countMessagesBlockedByBlockList: Long? = null,
        var countMessagesBlockedByAreaBlock: Long? = null,
        var textMessagesBlockedBySpam: String? = null,
        var textNonContactMessages: String? = null,
        var textMessagesBlockedByPhrase: String? = null,
        var textMessagesBlockedByBlockList: String? = null,
        var textMessagesBlockedByAreaBlock: String? = null,
        var textCountMessagesBlockedBySpam: String? = null,
        var textCountNonContactMessages: String? = null,
        var textCountMessagesBlockedByPhrase: String? = null,
        var textCountMessagesBlockedByBlockList: String? = null,
        var textCountMessagesBlockedByAreaBlock: String? = null,
    ) {

        /** Card title */
        public fun cardTitle(cardTitle: String): Builder =
            apply { this.cardTitle = cardTitle }

        /** Number of messages blocked by numbers on spam list */
        public fun countMessagesBlockedBySpam(countMessagesBlockedBySpam: Long): Builder =
            apply { this.countMessagesBlockedBySpam = countMessagesBlockedBySpam }

        /** Number of messages blocked because of non-contact numbers */
        public fun countNonContactMessages(countNonContactMessages: Long): Builder =
            apply { this.countNonContactMessages = countNonContactMessages }

        /** Number of messages blocked by key phrases */
        public fun countMessagesBlockedByPhrase(countMessagesBlockedByPhrase: Long): Builder =
            apply { this.countMessagesBlockedByPhrase = countMessagesBlockedByPhrase }

        /** Number of messages blocked by user blocklist */
        public fun countMessagesBlockedByBlockList(countMessagesBlockedByBlockList: Long): Builder =
            apply { this.countMessagesBlockedByBlockList = countMessagesBlockedByBlockList }

        /** Number of messages blocked by blocked areacodes */
        public fun countMessagesBlockedByAreaBlock(countMessagesBlockedByAreaBlock: Long): Builder =
            apply { this.countMessagesBlockedByAreaBlock = countMessagesBlockedByAreaBlock }

        /** String for blocked spam count */
        public fun textMessagesBlockedBySpam(textMessagesBlockedBySpam: String): Builder =
            apply { this.textMessagesBlockedBySpam = textMessagesBlockedBySpam }

        /** String for non-contact blocked count */
        public fun textNonContactMessages(textNonContactMessages: String): Builder =
            apply { this.textNonContactMessages = textNonContactMessages }

        /** String for phrase blocked count */
        public fun textMessagesBlockedByPhrase(textMessagesBlockedByPhrase: String): Builder =
            apply { this.textMessagesBlockedByPhrase = textMessagesBlockedByPhrase }

        /** String for blocklist blocked count */
        public fun textMessagesBlockedByBlockList(textMessagesBlockedByBlockList: String): Builder =
            apply { this.textMessagesBlockedByBlockList = textMessagesBlockedByBlockList }

        /** String for areacode blocked count */
        public fun textMessagesBlockedByAreaBlock(textMessagesBlockedByAreaBlock: String): Builder =
            apply { this.textMessagesBlockedByAreaBlock = textMessagesBlockedByAreaBlock }

        /** Card item description for spam blocked count */
        public fun textCountMessagesBlockedBySpam(textCountMessagesBlockedBySpam: String): Builder =
            apply { this.textCountMessagesBlockedBySpam = textCountMessagesBlockedBySpam }

        /** Card item description for non-contact blocked count */
        public fun textCountNonContactMessages(textCountNonContactMessages: String): Builder =
            apply { this.textCountNonContactMessages = textCountNonContactMessages }

        /** Card item description for phrase blocked count */
        public fun textCountMessagesBlockedByPhrase(textCountMessagesBlockedByPhrase: String): Builder =
            apply { this.textCountMessagesBlockedByPhrase = textCountMessagesBlockedByPhrase }

        /** Card item description for blocklist blocked count */
        public fun textCountMessagesBlockedByBlockList(textCountMessagesBlockedByBlockList: String): Builder =
            apply { this.textCountMessagesBlockedByBlockList = textCountMessagesBlockedByBlockList }

        /** Card item description for areacode blocked count */
        public fun textCountMessagesBlockedByAreaBlock(textCountMessagesBlockedByAreaBlock: String): Builder =
            apply { this.textCountMessagesBlockedByAreaBlock = textCountMessagesBlockedByAreaBlock }

        /**
         * Optional field. Like every setter here, a later call replaces the earlier value, and
         * leaving it unset yields an empty string at build time.
         */
        public fun insightMessageTitle(insightMessageTitle: String): Builder =
            apply { this.insightMessageTitle = insightMessageTitle }

        /**
         * Optional field. Leaving it unset yields an empty string at build time rather than an
         * error.
         */
        public fun insightMessageDescription(insightMessageDescription: String): Builder =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Only the two insight message fields are optional, and each becomes an empty string when
         * unset. Every other field must be set, or requireNotNull throws IllegalArgumentException
         * naming the first missing field in argument order. Only null is rejected, so a count of 0
         * or an empty string passes. The builder never sets namespace or reasonDescription, so
         * built documents always get the constructor defaults, "ContextualInsightData" and an
         * empty string. Because the properties are public vars, they can also be assigned directly
         * without the setter methods, and build() checks them the same way.
         */
        public fun build(): BlockMessageReportDataDocument =
            BlockMessageReportDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                cardTitle = requireNotNull(cardTitle) {"cardTitle is required"},
                countMessagesBlockedBySpam = requireNotNull(countMessagesBlockedBySpam) {"countMessagesBlockedBySpam is required"},
                countNonContactMessages = requireNotNull(countNonContactMessages) {"countNonContactMessages is required"},
                countMessagesBlockedByPhrase = requireNotNull(countMessagesBlockedByPhrase) {"countMessagesBlockedByPhrase is required"},
                countMessagesBlockedByBlockList = requireNotNull(countMessagesBlockedByBlockList) {"countMessagesBlockedByBlockList is required"},
                countMessagesBlockedByAreaBlock = requireNotNull(countMessagesBlockedByAreaBlock) {"countMessagesBlockedByAreaBlock is required"},
                textMessagesBlockedBySpam = requireNotNull(textMessagesBlockedBySpam) {"textMessagesBlockedBySpam is required"},
                textNonContactMessages = requireNotNull(textNonContactMessages) {"textNonContactMessages is required"},
                textMessagesBlockedByPhrase = requireNotNull(textMessagesBlockedByPhrase) {"textMessagesBlockedByPhrase is required"},
                textMessagesBlockedByBlockList = requireNotNull(textMessagesBlockedByBlockList) {"textMessagesBlockedByBlockList is required"},
                textMessagesBlockedByAreaBlock = requireNotNull(textMessagesBlockedByAreaBlock) {"textMessagesBlockedByAreaBlock is required"},
                textCountMessagesBlockedBySpam = requireNotNull(textCountMessagesBlockedBySpam) {"textCountMessagesBlockedBySpam is required"},
                textCountNonContactMessages = requireNotNull(textCountNonContactMessages) {"textCountNonContactMessages is required"},
                textCountMessagesBlockedByPhrase = requireNotNull(textCountMessagesBlockedByPhrase) {"textCountMessagesBlockedByPhrase is required"},
                textCountMessagesBlockedByBlockList = requireNotNull(textCountMessagesBlockedByBlockList) {"textCountMessagesBlockedByBlockList is required"},
                textCountMessagesBlockedByAreaBlock = requireNotNull(textCountMessagesBlockedByAreaBlock) {"textCountMessagesBlockedByAreaBlock is required"}
            )
    }

    /**
     * The part of SCHEMA_TYPE before the colon matches the constructor's default namespace.
     * Changing only one of the two values would make documents built with the default namespace no
     * longer match this schema type prefix.
     */
    public companion object {
        /** Schema type for report on messages blocked */
        public const val SCHEMA_TYPE: String = "ContextualInsightData:BlockMessageReport"

        /**
         * This value is handed to the parent constructor for every instance, and neither the
         * constructor nor the builder can override it. Changing it therefore changes the version
         * of every document this class creates.
         */
        public const val SCHEMA_TYPE_VERSION: Long = 7L
    }
}
