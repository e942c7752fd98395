/*
 * Holds a captured coupon insight (brand, expiry, offer, title, code and image URI) on top of the
 * shared insight fields of AppDomainDataDocument. The constructor passes namespace, the fixed
 * SCHEMA_TYPE_VERSION and the message fields up to the parent and keeps the coupon fields itself.
 * Callers fill the nested Builder with chained setters and call build() to get a document.
 */
package com.samsung.android.sdk.aisuggestion.schema.clip.coupon

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

class CapturedImminentCouponDataDocument(
        namespace: String = "ContextualInsightData",
        reasonDescription: String = "",
        insightMessageTitle: String = "",
        insightMessageDescription: String = "",
        val couponBrand: String?,
        val expiredDate: Long?,
        val couponOffer: String?,
        val couponTitle: String?,
        val couponCode: String?,
        val imageUri: String?
) : AppDomainDataDocument(
        namespace,
        SCHEMA_TYPE_VERSION,
        reasonDescription,
        insightMessageTitle,
        insightMessageDescription
) {
    /**
     * Every instance hands SCHEMA_TYPE_VERSION to the parent constructor, and SCHEMA_TYPE begins
     * with the same text as the default namespace.
     */
    companion object {
        const val SCHEMA_TYPE_VERSION: Long = 7
        const val SCHEMA_TYPE = "ContextualInsightData:CapturedImminentCoupon"
    }

    /**
     * Properties start as null and are public vars, so a value can be cleared by assigning null
     * directly, while the setters below accept only non-null values.
     */
    data class Builder(
            var insightMessageTitle: String? = null,
            var insightMessageDescription: String? = null,
            var couponBrand: String? = null,
            var expiredDate: Long? = null,
            var couponOffer: String? = null,
            var couponTitle: String? = null,
            var couponCode: String? = null,
            var imageUri: String? = null
    ) {
        /**
         * Each setter stores its argument and returns this builder through apply, so calls chain,
         * as in Builder().couponCode(code).build().
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun couponBrand(couponBrand: String) = apply { this.couponBrand = couponBrand }
        fun expiredDate(expiredDate: Long) = apply { this.expiredDate = expiredDate }
        fun couponOffer(couponOffer: String) = apply { this.couponOffer = couponOffer }
        fun couponTitle(couponTitle: String) = apply { this.couponTitle = couponTitle }
        fun couponCode(couponCode: String) = apply { this.couponCode = couponCode }
        fun imageUri(uri: String) = apply { this.imageUri = uri }

        /**
         * A null title or description becomes an empty string, while unset coupon fields stay
         * null; namespace and reasonDescription are not passed, so the defaults apply.
         */
        fun build(): CapturedImminentCouponDataDocument {
            return CapturedImminentCouponDataDocument(
                    insightMessageTitle = this.insightMessageTitle ?: "",
                    insightMessageDescription = this.insightMessageDescription ?: "",
                    couponBrand = this.couponBrand,
                    expiredDate = this.expiredDate,
                    couponOffer = this.couponOffer,
                    couponTitle = this.couponTitle,
                    couponCode = this.couponCode,
                    imageUri = this.imageUri
            )
        }
    }
}
