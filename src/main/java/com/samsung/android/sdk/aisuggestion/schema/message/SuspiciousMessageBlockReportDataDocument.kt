package com.samsung.android.sdk.aisuggestion.schema.message

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * This class is used to define schema for suspicious message blocking feature.
 * Use `Builder` to create class instances. Clients do not need to know about
 * the default namespace for [SuspiciousMessageBlockReportDataDocument] class and are not allowed to specify them explicitly in `Builder` class.
 * Data Fields:
 *
 * @property cardTitle A string variable to present the title of the card view
 * @property countMaliciousMessages Number of suspicious(malicious) messages
 * @property countMessagesBlockedByAi	Number of messages blocked by AI
 * @property countMessagesBlockedByMe	Number of messages blocked by me
 * @property textMaliciousMessages Text for the number of malicious messages
 * @property textMessagesBlockedByAi Text for the messages blocked by AI
 * @property textMessagesBlockedByMe Text for the messages blocked by you
 * @property textCountMaliciousMessages Number of suspicious messages in text
 * @property textCountMessagesBlockedByAi Number of messages blocked by AI in text
 * @property textCountMessagesBlockedByMe Number of messages blocked by me in text
 */
public class SuspiciousMessageBlockReportDataDocument internal constructor(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    public val cardTitle: String,
    public val countMaliciousMessages: Long,
    public val countMessagesBlockedByAi: Long,
    public val countMessagesBlockedByMe: Long,
    public val textMaliciousMessages: String,
    public val textMessagesBlockedByAi: String,
    public val textMessagesBlockedByMe: String,
    public val textCountMaliciousMessages: String,
    public val textCountMessagesBlockedByAi: String,
    public val textCountMessagesBlockedByMe: String,
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription,
) {
    /**
     * Mutable holder for the document fields. Being a data class, builders with equal values
     * compare equal and can be duplicated with copy(). Every setter returns this same instance, so
     * one builder reused after build() keeps its earlier values.
     */
    public data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var contextTitle: String? = null,
        var cardTitle: String? = null,
        var countMaliciousMessages: Long? = null,
        var countMessagesBlockedByAi: Long? = null,
        var countMessagesBlockedByMe: Long? = null,
        var textMaliciousMessages: String? = null,
        var textMessagesBlockedByAi: String? = null,
        var textMessagesBlockedByMe: String? = null,
        var textCountMaliciousMessages: String? = null,
        var textCountMessagesBlockedByAi: String? = null,
        var textCountMessagesBlockedByMe: String? = null,
    ) {
        /**
         * Optional. build() falls back to an empty string when it is never set.
         */
        public fun insightMessageTitle(insightMessageTitle: String): Builder = apply {
            this.insightMessageTitle = insightMessageTitle
        }
        /**
         * Optional. build() falls back to an empty string when it is never set.
         */
        public fun insightMessageDescription(insightMessageDescription: String): Builder = apply {
            this.insightMessageDescription = insightMessageDescription
        }
        /**
         * Required by build(). The parameter name differs from the field it sets.
         */
        public fun cardTitle(title: String): Builder = apply {
            this.cardTitle = title
        }
        /**
         * Required by build(). No sign or range check is made, and no check against the other
         * counts.
         */
        public fun countMaliciousMessages(countMaliciousMessages: Long): Builder = apply {
            this.countMaliciousMessages = countMaliciousMessages
        }
        public fun countMessagesBlockedByAi(countMessagesBlockedByAi: Long): Builder = apply {
            this.countMessagesBlockedByAi = countMessagesBlockedByAi
        }
        public fun countMessagesBlockedByMe(countMessagesBlockedByMe: Long): Builder = apply {
            this.countMessagesBlockedByMe = countMessagesBlockedByMe
        }
        public fun textMaliciousMessages(textMaliciousMessages: String): Builder = apply {
            this.textMaliciousMessages = textMaliciousMessages
        }
        public fun textMessagesBlockedByAi(textMessagesBlockedByAi: String): Builder = apply {
            this.textMessagesBlockedByAi = textMessagesBlockedByAi
        }
        public fun textMessagesBlockedByMe(textMessagesBlockedByMe: String): Builder = apply {
            this.textMessagesBlockedByMe = textMessagesBlockedByMe
        }
        public fun textCountMaliciousMessages(textCountMaliciousMessages: String): Builder = apply {
            this.textCountMaliciousMessages = textCountMaliciousMessages
        }
        public fun textCountMessagesBlockedByAi(textCountMessagesBlockedByAi: String): Builder = apply {
            this.textCountMessagesBlockedByAi = textCountMessagesBlockedByAi
        }
        public fun textCountMessagesBlockedByMe(textCountMessagesBlockedByMe: String): Builder = apply {
            this.textCountMessagesBlockedByMe = textCountMessagesBlockedByMe
        }

        /**
         * Only a null field is rejected. An empty string or a zero count passes. The namespace and
         * reasonDescription are never set from here, so every document gets
         * "ContextualInsightData" and an empty reason.
         */
        public fun build(): SuspiciousMessageBlockReportDataDocument {
            // Arguments are evaluated in the order written. The exception therefore names only the
            // first unset required field, starting with cardTitle. Fixing it may reveal the next
            // one.
            return SuspiciousMessageBlockReportDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                cardTitle = this.cardTitle ?: throw IllegalArgumentException("cardTitle is required"),
                countMaliciousMessages = this.countMaliciousMessages ?: throw IllegalArgumentException("countMaliciousMessages is required"),
                countMessagesBlockedByAi = this.countMessagesBlockedByAi ?: throw IllegalArgumentException("countMessagesBlockedByAi is required"),
                countMessagesBlockedByMe = this.countMessagesBlockedByMe ?: throw IllegalArgumentException("countMessagesBlockedByMe is required"),
                textMaliciousMessages = this.textMaliciousMessages ?: throw IllegalArgumentException("textMaliciousMessages is required"),
                textMessagesBlockedByAi = this.textMessagesBlockedByAi ?: throw IllegalArgumentException("textMessagesBlockedByAi is required"),
                textMessagesBlockedByMe = this.textMessagesBlockedByMe ?: throw IllegalArgumentException("textMessagesBlockedByMe is required"),
                textCountMaliciousMessages = this.textCountMaliciousMessages ?: throw IllegalArgumentException("textCountMaliciousMessages is required"),
                textCountMessagesBlockedByAi = this.textCountMessagesBlockedByAi ?: throw IllegalArgumentException("textCountMessagesBlockedByAi is required"),
                textCountMessagesBlockedByMe = this.textCountMessagesBlockedByMe ?: throw IllegalArgumentException("textCountMessagesBlockedByMe is required"),
            )
        }

    }

    /**
     * SCHEMA_TYPE starts with the same text as the default namespace. SCHEMA_TYPE_VERSION is
     * passed to the superclass constructor, so every instance carries version 7.
     */
    public companion object {
        /** Schema type name associated with the document  */
        public const val SCHEMA_TYPE: String = "ContextualInsightData:SuspiciousMessageBlockReport"

        /** Schema type version number associated with the document */
        public const val SCHEMA_TYPE_VERSION: Long = 7L
    }
}
