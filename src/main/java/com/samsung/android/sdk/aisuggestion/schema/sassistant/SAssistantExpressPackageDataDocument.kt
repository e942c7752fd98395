/*
 * Models the data for one parcel-tracking card and hands the shared insight fields to
 * AppDomainDataDocument, with schema version 8. Callers fill a Builder through chained setters in
 * any order and call build() last. build() rejects a missing card title, status, package number or
 * either action, and replaces missing message strings with empty ones. Every other parcel field
 * passes through unchanged and may be null.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * All properties are read-only once constructed. cardTitle, pkgStatus, pkgNum, pickUpAction and
 * otherAction can never be null, while every other parcel field may be. The class always passes
 * SCHEMA_TYPE_VERSION to the superclass, so callers cannot choose the version.
 */
class SAssistantExpressPackageDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    val cardTitle: String,
    val pkgStatus : Long,
    val pkgStatusDescription : String?,
    val pkgNum: String,
    val pkgTrackDate : String?,
    val pkgName : String?,
    val pkgCompany: String?,
    val expressCompanyIcon: ImageResourceDataDocument?,
    val pkgTrackInfo: String?,
    val pickupCode: String?,
    val pickupAddress: String?,
    val pickupPhone: String?,
    val extraInfo: String?,
    val pickUpAction: PotentialActionDataDocument,
    val otherAction: PotentialActionDataDocument
    ) : AppDomainDataDocument(namespace,SCHEMA_TYPE_VERSION,reasonDescription,insightMessageTitle,insightMessageDescription) {

    /**
     * Every field starts null so that build() can tell which values were never set. Because
     * Builder is a data class, it also gets equals, hashCode, toString and copy over all seventeen
     * fields. copy() can therefore fork a partly filled builder into two variants.
     */
    data class Builder(
        var cardTitle:String? = null,
        var pkgNum:String? = null,
        var pkgStatus:Long? = null,
        var pkgName:String? = null,
        var pkgCompany:String? = null,
        var pkgTrackInfo:String? = null,
        var pkgTrackDate:String? = null,
        var pickupCode:String? = null,
        var pickupAddress:String? = null,
        var pickupPhone:String? = null,
        var insightMessageTitle : String? = null,
        var insightMessageDescription : String? = null,
        var pkgStatusDescription :String? = null,
        var expressCompanyIcon :ImageResourceDataDocument? = null,
        var extraInfo :String? = null,
        var pickUpAction: PotentialActionDataDocument? = null,
        var otherAction : PotentialActionDataDocument? = null
    ) {

        /**
         * Each setter writes to this same instance and returns it rather than a new builder. A
         * chain of calls therefore accumulates values, and a later call to the same setter
         * overwrites an earlier one.
         */
        fun cardTitle(cardTitle : String) : Builder {
            this.cardTitle = cardTitle
            return this
        }

        fun pkgNum(pkgNumItem : String) : Builder {
            this.pkgNum = pkgNumItem
            return this
        }

        fun pkgStatus(pkgStatus: Long) : Builder{
            this.pkgStatus = pkgStatus
            return this
        }

        /**
         * Optional setters accept null, which clears a value set earlier in the chain.
         */
        fun pkgName(pkgName : String?) : Builder {
            this.pkgName = pkgName
            return this
        }

        fun pkgCompany(pkgCompany : String?) : Builder {
            this.pkgCompany = pkgCompany
            return this
        }

        fun pkgTrackInfo(pkgTrackInfo :String?) : Builder {
            this.pkgTrackInfo = pkgTrackInfo
            return this
        }

        fun pkgTrackDate(pkgTrackDate : String?) : Builder {
            this.pkgTrackDate = pkgTrackDate
            return this
        }

        fun pickupCode(pickupCode :String?) : Builder {
            this.pickupCode = pickupCode
            return this
        }

        fun pickupAddress(pickupAddress : String?) : Builder {
            this.pickupAddress = pickupAddress
            return this
        }

        fun pickupPhone(pickupPhone : String?) :Builder {
            this.pickupPhone = pickupPhone
            return this
        }

        /**
         * If this is never called, build() substitutes an empty title instead of failing.
         */
        fun insightMessageTitle(insightMessageTitle : String) : Builder{
            this.insightMessageTitle = insightMessageTitle
            return this
        }

        fun insightMessageDescription(insightMessageDescription : String) : Builder{
            this.insightMessageDescription = insightMessageDescription
            return this
        }

        fun pkgStatusDescription(pkgStatusDescription : String?) : Builder{
            this.pkgStatusDescription = pkgStatusDescription
            return this
        }

        fun expressCompanyIcon(expressCompanyIcon : ImageResourceDataDocument?) : Builder{
            this.expressCompanyIcon = expressCompanyIcon
            return this
        }

        fun extraInfo(extraInfo : String?) : Builder{
            this.extraInfo = extraInfo
            return this
        }

        fun pickUpAction(pickUpAction: PotentialActionDataDocument) : Builder {
            this.pickUpAction = pickUpAction
            return this
        }

        fun otherAction(otherAction: PotentialActionDataDocument) : Builder {
            this.otherAction = otherAction
            return this
        }

        /**
         * Checks run in a fixed order: cardTitle, pkgStatus, pkgNum, then the two actions, and
         * only the first missing value is reported. For example, a builder with only cardTitle and
         * pkgNum set throws "pkg status is required", even though both actions are also missing.
         */
        fun build(): SAssistantExpressPackageDataDocument {
            val cardTitle = this.cardTitle ?: throw IllegalArgumentException("card title is required")
            val pkgStatus = this.pkgStatus ?: throw IllegalArgumentException("pkg status is required")
            val pkgNum = this.pkgNum ?: throw IllegalArgumentException("pkg number is required")
            // Unlike the required fields, the two message strings fall back to empty rather than
            // throwing.
            val insightMessageDescription = this.insightMessageDescription ?: ""
            val insightMessageTitle = this.insightMessageTitle ?: ""
            // otherAction is validated before pickUpAction
            val otherAction = this.otherAction ?: throw IllegalArgumentException("otherAction is required")
            val pickUpAction = this.pickUpAction ?: throw IllegalArgumentException("pickUpAction is required")
            // namespace and reasonDescription are not passed here, so every built document takes
            // the constructor defaults for them. Nullable parcel fields are read directly from the
            // builder's current values.
            return SAssistantExpressPackageDataDocument(
                insightMessageTitle = insightMessageTitle,
                insightMessageDescription = insightMessageDescription,
                cardTitle = cardTitle,
                pkgStatus = pkgStatus,
                pkgStatusDescription = pkgStatusDescription,
                pkgNum = pkgNum,
                pkgTrackDate = pkgTrackDate,
                pkgName = pkgName,
                pkgCompany = pkgCompany,
                expressCompanyIcon = expressCompanyIcon,
                pkgTrackInfo = pkgTrackInfo,
                pickupCode = pickupCode,
                pickupAddress = pickupAddress,
                pickupPhone = pickupPhone,
                extraInfo = extraInfo,
                pickUpAction = pickUpAction,
                otherAction = otherAction
            )
        }
    }

    /**
     * SCHEMA_TYPE joins the default namespace and the type name with a colon. SCHEMA_TYPE_VERSION
     * is the version the constructor hands to the superclass.
     */
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:SAssistantExpressPackage"
        const val SCHEMA_TYPE_VERSION = 8L
    }
}
