/*
 * Defines a repayment-report card document and a builder for it. The document extends
 * AppDomainDataDocument and passes the namespace, the fixed SCHEMA_TYPE_VERSION and the three
 * message strings up to it, while keeping its own card fields. The Builder holds every field as
 * nullable and is changed through chained setters, and build() then checks and converts those
 * values in a single step. The builder never sets namespace or reasonDescription, so documents
 * built through it always get the constructor defaults for those two values.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The parameters without val are only forwarded to the superclass constructor. Every val parameter
 * becomes a property of this class, and only extraInfo may be null.
 */
class SAssistantRepaymentReportDataDocument(
    @NonNull
    namespace: String = "ContextualInsightData",
    @NonNull
    reasonDescription: String = "",
    @NonNull
    insightMessageTitle: String = "",
    @NonNull
    insightMessageDescription: String = "",
    @NonNull
    val repaymentList: List<SAssistantRepaymentDataDocument>,
    @NonNull
    val cardTitle: String,
    @NonNull
    val nearBankAction: PotentialActionDataDocument,
    @NonNull
    val extraAction: PotentialActionDataDocument,
    @NonNull
    val cardIcon: ImageResourceDataDocument,
    @NonNull
    val totalAmount: String,
    @Nullable
    val extraInfo: String?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    /**
     * SCHEMA_TYPE starts with the default namespace followed by a colon. SCHEMA_TYPE_VERSION is
     * passed to the superclass by every constructor call, so changing it changes the version that
     * all new instances carry.
     */
    companion object {

        /**
         * The Schema Type of this document.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:SAssistantRepaymentReport"
        /**
         * The version of this Schema Type.
         */
        const val SCHEMA_TYPE_VERSION: Long = 8L
    }

    /**
     * A builder class to instantiate a SAssistantRepaymentReportDataDocument document.
     */
    data class Builder(
        @Nullable
        var insightMessageTitle: String? = null,
        @Nullable
        var insightMessageDescription: String? = null,
        @Nullable
        var repaymentList: List<SAssistantRepaymentDataDocument>? = null,
        @Nullable
        var cardTitle: String? = null,
        @Nullable
        var nearBankAction: PotentialActionDataDocument? = null,
        @Nullable
        var extraAction: PotentialActionDataDocument? = null,
        @Nullable
        var cardIcon: ImageResourceDataDocument? = null,
        @Nullable
        var totalAmount: String? = null,
        @Nullable
        var extraInfo: String? = null
    ) {
        /**
         * The insight message title; an empty string is used when not set.
         */
        @NonNull
        fun insightMessageTitle(@NonNull insightMessageTitle: String) =
            apply { this.insightMessageTitle = insightMessageTitle }

        /**
         * The insight message description; an empty string is used when not set.
         */
        @NonNull
        fun insightMessageDescription(@NonNull insightMessageDescription: String) =
            apply { this.insightMessageDescription = insightMessageDescription }

        /**
         * Required: if this is never called, build() throws IllegalArgumentException. The list
         * reference is stored as given.
         */
        @NonNull
        fun repaymentList(@NonNull repaymentList: List<SAssistantRepaymentDataDocument>) =
            apply { this.repaymentList = repaymentList }

        /**
         * The parameter is named title, but it sets the cardTitle property.
         */
        @NonNull
        fun cardTitle(@NonNull title: String) =
            apply { this.cardTitle = title }

        /**
         * Accepts null, but build() rejects a null nearBankAction, so passing null here makes
         * build() throw rather than this call.
         */
        @NonNull
        fun nearBankAction(@Nullable nearBankAction: PotentialActionDataDocument?) =
            apply { this.nearBankAction = nearBankAction }

        /**
         * As with nearBankAction, a null value is accepted here and only rejected when build()
         * runs.
         */
        @NonNull
        fun extraAction(@Nullable extraAction: PotentialActionDataDocument?) =
            apply { this.extraAction = extraAction }

        /**
         * Required: if cardIcon is still null, build() throws IllegalArgumentException.
         */
        @NonNull
        fun cardIcon(@NonNull cardIcon: ImageResourceDataDocument) =
            apply { this.cardIcon = cardIcon }

        /**
         * Required: if totalAmount is still null, build() throws IllegalArgumentException.
         */
        @NonNull
        fun totalAmount(@NonNull totalAmount: String) =
            apply { this.totalAmount = totalAmount }

        /**
         * Optional: build() passes this value through unchanged, so null produces a document whose
         * extraInfo is null.
         */
        @NonNull
        fun extraInfo(@Nullable extraInfo: String?) =
            apply { this.extraInfo = extraInfo }

        /**
         * Build a new instance of SAssistantRepaymentReportDataDocument.
         */
        @NonNull
        fun build(): SAssistantRepaymentReportDataDocument =
            SAssistantRepaymentReportDataDocument(
                insightMessageTitle = insightMessageTitle ?: "",
                insightMessageDescription = insightMessageDescription ?: "",
                repaymentList = repaymentList
                    ?: throw IllegalArgumentException("repaymentList must not be null"),
                cardTitle = cardTitle
                    ?: throw IllegalArgumentException("cardTitle must not be null"),
                nearBankAction = nearBankAction
                    ?: throw IllegalArgumentException("nearBankAction action must not be null"),
                extraAction = extraAction
                    ?: throw IllegalArgumentException("extraAction action must not be null"),
                cardIcon = cardIcon
                    ?: throw IllegalArgumentException("cardIcon must not be null"),
                totalAmount = totalAmount
                    ?: throw IllegalArgumentException("totalAmount must not be null"),
                extraInfo = extraInfo
            )
    }
}
