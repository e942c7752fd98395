/*
 * Holds the details of a credit card repayment: bank icon and name, the card's tail digits, the
 * repayment time, amount and type, and a pay-now action, all collected through a builder. Every
 * setter except id accepts null. build runs requireNotNull over all nine fields in a fixed order,
 * so the first absent field stops construction with an IllegalArgumentException that names it.
 * Unlike the routine document, this class extends nothing and keeps namespace as its own property.
 */
package com.samsung.android.sdk.aisuggestion.schema.sassistant

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

public class SAssistantRepaymentDataDocument(
  public val namespace: String = "ContextualInsightData",
  public val id: String,
  public val bankIcon: ImageResourceDataDocument,
  public val bankName: String,
  public val creditCardLastTailNum: String,
  public val repayTime: String,
  public val repayAmount: String,
  public val repaymentType: String,
  public val payNowAction: PotentialActionDataDocument,
  public val creditCardId: String,
) {
  /**
   * id starts as an empty string rather than null, so a builder that never calls id() still passes
   * the id check and yields a document with an empty id; build fails on id only if null is
   * assigned to the var directly.
   */
  public data class Builder(
    public var id: String? = "",
    public var bankIcon: ImageResourceDataDocument? = null,
    public var bankName: String? = null,
    public var creditCardLastTailNum: String? = null,
    public var repayTime: String? = null,
    public var repayAmount: String? = null,
    public var payNowAction: PotentialActionDataDocument? = null,
    public var repaymentType: String? = null,
    public var creditCardId: String? = null,
  ) {
    public fun id(id: String): Builder = apply {
      this.id = id
    }

    /**
     * Passing null is allowed here but only defers the failure, because build will then throw for
     * the missing bankIcon; the other nullable setters below behave the same way.
     */
    public fun bankIcon(bankIcon: ImageResourceDataDocument?): Builder = apply {
      this.bankIcon = bankIcon
    }

    public fun bankName(bankName: String?): Builder = apply {
      this.bankName = bankName
    }

    public fun creditCardLastTailNum(creditCardLastTailNum: String?): Builder = apply {
      this.creditCardLastTailNum = creditCardLastTailNum
    }

    public fun repayTime(repayTime: String?): Builder = apply {
      this.repayTime = repayTime
    }

    public fun repayAmount(repayAmount: String?): Builder = apply {
      this.repayAmount = repayAmount
    }

    public fun payNowAction(payNowAction: PotentialActionDataDocument?): Builder = apply {
      this.payNowAction = payNowAction
    }

    public fun repaymentType(repaymentType: String?): Builder = apply {
      this.repaymentType = repaymentType
    }

    public fun creditCardId(creditCardId: String?): Builder = apply {
      this.creditCardId = creditCardId
    }

    public fun build(): SAssistantRepaymentDataDocument {
      // Checks run from top to bottom, so the message names the first missing field: with bankIcon
      // and payNowAction both null, the error reads bankIcon is required. payNowAction is checked
      // after repaymentType, which is not the builder's field order.
      val myid: String = requireNotNull(id, { "id is required" })
      val mybankIcon: ImageResourceDataDocument = requireNotNull(bankIcon, { "bankIcon is required" })
      val mybankName: String = requireNotNull(bankName, { "bankName is required" })
      val mycreditCardLastTailNum: String = requireNotNull(creditCardLastTailNum, { "creditCardLastTailNum is required" })
      val myrepayTime: String = requireNotNull(repayTime, { "repayTime is required" })
      val myrepayAmount: String = requireNotNull(repayAmount, { "repayAmount is required" })
      val myrepaymentType: String = requireNotNull(repaymentType, { "repaymentType is required" })
      val mypayNowAction: PotentialActionDataDocument = requireNotNull(payNowAction, { "payNowAction is required" })
      val mycreditCardId: String = requireNotNull(creditCardId, { "creditCardId is required" })
      return SAssistantRepaymentDataDocument(
        namespace="ContextualInsightData",
        id=myid,
        bankIcon=mybankIcon,
        bankName=mybankName,
        creditCardLastTailNum=mycreditCardLastTailNum,
        repayTime=myrepayTime,
        repayAmount=myrepayAmount,
        repaymentType=myrepaymentType,
        payNowAction=mypayNowAction,
        creditCardId=mycreditCardId,
      )
    }
  }

  public companion object {
    public const val SCHEMA_TYPE: String = "ContextualInsightData:SAssistantRepayment"

    public const val SCHEMA_TYPE_VERSION: Long = 7

  }
}
