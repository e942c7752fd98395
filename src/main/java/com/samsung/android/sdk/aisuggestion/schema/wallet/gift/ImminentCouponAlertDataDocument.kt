/*
 * Holds the data for an imminent-coupon alert: card colors, coupon name, expiry value and detail
 * URI, plus optional product and brand images and used and issue dates. The namespace,
 * SCHEMA_TYPE_VERSION and message strings are passed up to AppDomainDataDocument, and getters
 * return the stored values unchanged. Callers usually fill a Builder with chained setters and then
 * call build, which checks the required fields.
 */
package com.samsung.android.sdk.aisuggestion.schema.wallet.gift

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Only the five fields before the optional group must be non-null. The Builder never passes
 * namespace or reasonDescription, so built documents always get "ContextualInsightData" and an
 * empty reason.
 */
class ImminentCouponAlertDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    private val cardArtColor: String,
    private val cardFontColor: String,
    private val couponName: String,
    private val expireDate: Long,
    private val detailUri: String,

    // optional properties
    private val productImage: String?,
    private val brandName: String?,
    private val brandImage: String?,
    private val usedDate: Long?,
    private val issueDate: Long?,
) : AppDomainDataDocument(
    namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription,
) {

    fun getBrandImage(): String? = brandImage

    fun getBrandName(): String? = brandName

    fun getCardArtColor(): String = cardArtColor

    fun getCardFontColor(): String = cardFontColor

    fun getCouponName(): String = couponName

    fun getDetailUri(): String = detailUri

    fun getExpireDate(): Long = expireDate

    fun getIssueDate(): Long? = issueDate

    fun getProductImage(): String? = productImage

    fun getUsedDate(): Long? = usedDate

    /**
     * Every field starts as null. Each setter stores its value and returns the same instance, so
     * calls can be chained. The vars are public, so they can also be assigned directly. Because
     * this is a data class, equality and copy work field by field.
     */
    data class Builder(
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var cardArtColor: String? = null,
        var cardFontColor: String? = null,
        var couponName: String? = null,
        var expireDate: Long? = null,
        var detailUri: String? = null,
        var productImage: String? = null,
        var brandName: String? = null,
        var brandImage: String? = null,
        var usedDate: Long? = null,
        var issueDate: Long? = null,
    ) {
        fun insightMessageTitle(insightMessageTitle: String): Builder {
            this.insightMessageTitle = insightMessageTitle
            return this
        }

        fun insightMessageDescription(insightMessageDescription: String): Builder {
            this.insightMessageDescription = insightMessageDescription
            return this
        }

        fun cardArtColor(cardArtColor: String): Builder {
            this.cardArtColor = cardArtColor
            return this
        }

        fun cardFontColor(cardFontColor: String): Builder {
            this.cardFontColor = cardFontColor
            return this
        }

        fun couponName(couponName: String): Builder {
            this.couponName = couponName
            return this
        }

        fun expireDate(expireDate: Long): Builder {
            this.expireDate = expireDate
            return this
        }

        fun detailUri(detailUri: String): Builder {
            this.detailUri = detailUri
            return this
        }

        /**
         * The optional setters take non-null values. To leave a field null, skip the call rather
         * than passing null.
         */
        fun productImage(productImage: String): Builder {
            this.productImage = productImage
            return this
        }

        fun brandName(brandName: String): Builder {
            this.brandName = brandName
            return this
        }

        fun brandImage(brandImage: String): Builder {
            this.brandImage = brandImage
            return this
        }

        fun usedDate(usedDate: Long): Builder {
            this.usedDate = usedDate
            return this
        }

        fun issueDate(issueDate: Long): Builder {
            this.issueDate = issueDate
            return this
        }

        /**
         * Arguments are evaluated in order, so the first missing required field is the one
         * reported. For example, setting every required field except detailUri throws
         * IllegalArgumentException("detailUri is required"). A missing title or description
         * becomes "". The Builder is not reset, so build can be called again.
         */
        fun build() = ImminentCouponAlertDataDocument(
            insightMessageTitle = this@Builder.insightMessageTitle ?: "",
            insightMessageDescription = this@Builder.insightMessageDescription ?: "",
            cardArtColor = this@Builder.cardArtColor
                ?: throw IllegalArgumentException("cardArtColor is required"),
            cardFontColor = this@Builder.cardFontColor
                ?: throw IllegalArgumentException("cardFontColor is required"),
            couponName = this@Builder.couponName
                ?: throw IllegalArgumentException("couponName is required"),
            expireDate = this@Builder.expireDate
                ?: throw IllegalArgumentException("expireDate is required"),
            detailUri = this@Builder.detailUri
                ?: throw IllegalArgumentException("detailUri is required"),
            productImage = this@Builder.productImage,
            brandName = this@Builder.brandName,
            brandImage = this@Builder.brandImage,
            usedDate = this@Builder.usedDate,
            issueDate = this@Builder.issueDate,
        )
    }

    companion object {
        /**
         * This joins the default namespace with the alert type name. This file does not read it.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:ImminentCouponAlert"
        /**
         * This is the schema version sent to the superclass constructor for every instance.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }
}
