package com.samsung.android.sdk.aisuggestion.schema.wallet.gift

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument

/**
 * Represents gift card received data.
 *
 * @property schemaType ContextualInsightData:ReceivedGift
 * @property schemaTypeVersion 7
 * @property title Title of gift card. ex) 'made for you'
 * @property linkUrl URL for redemption. An application package got from given URL is different
 * depending on a carrier.
 * @property cardArtColor Main color of gift card in hex code. ex) #FFFFFF
 * @property cardFontColor Text color of gift card in hex code. ex) #FFFFFF
 * @property brandImage A brand image corresponding to gift cards.
 * @property productImage A product image of gift card. When an unknown gift card type, this is the
 * same one as brand image.
 * @property expireDate Expiration date of using gift card.
 * @property issueDate Date and time the gift card was issued.
 * @property brandName A brand corresponding to gift cards.
 */
class ReceivedGiftDataDocument constructor(
  namespace: String = "ContextualInsightData",
  reasonDescription: String = "",
  insightMessageTitle: String = "",
  insightMessageDescription: String = "",
  val title: String,
  val linkUrl: String,
  val cardArtColor: String,
  val cardFontColor: String,
  val brandName: String,
  val brandImage: String,
  val productImage: String,
  val expireDate: Long,
  val issueDate: Long
) : AppDomainDataDocument(
  namespace,
  SCHEMA_TYPE_VERSION,
  reasonDescription,
  insightMessageTitle,
  insightMessageDescription
) {

  companion object {
    const val SCHEMA_TYPE = "ContextualInsightData:ReceivedGift"
    /**
     * Passed to the superclass as every instance's schema version, so changing it changes the
     * version of every document built here.
     */
    const val SCHEMA_TYPE_VERSION = 7L
  }

  /**
   * As a data class, equals, hashCode and copy() cover all eleven fields, and copy() gives an
   * independent builder to vary. The setters below take non-null values, so only direct property
   * assignment can reset a field to null.
   */
  data class Builder(
    var insightMessageTitle: String? = null,
    var insightMessageDescription: String? = null,
    var title: String? = null,
    var linkUrl: String? = null,
    var cardArtColor: String? = null,
    var cardFontColor: String? = null,
    var brandName: String? = null,
    var brandImage: String? = null,
    var productImage: String? = null,
    var expireDate: Long? = null,
    var issueDate: Long? = null
  ) {

    /**
     * Each setter returns this same builder, allowing calls to be chained before build().
     */
    fun title(title: String) = apply {
      this.title = title
    }

    fun linkUrl(linkUrl: String) = apply {
      this.linkUrl = linkUrl
    }

    fun cardArtColor(cardArtColor: String) = apply {
      this.cardArtColor = cardArtColor
    }

    fun cardFontColor(cardFontColor: String) = apply {
      this.cardFontColor = cardFontColor
    }

    fun brandName(brandName: String) = apply {
      this.brandName = brandName
    }

    fun brandImage(brandImage: String) = apply {
      this.brandImage = brandImage
    }

    fun productImage(productImage: String) = apply {
      this.productImage = productImage
    }

    fun expireDate(expireDate: Long) = apply {
      this.expireDate = expireDate
    }

    fun issueDate(issueDate: Long) = apply {
      this.issueDate = issueDate
    }

    fun insightMessageTitle(insightMessageTitle: String) = apply {
      this.insightMessageTitle = insightMessageTitle
    }

    fun insightMessageDescription(insightMessageDescription: String) = apply {
      this.insightMessageDescription = insightMessageDescription
    }

    /**
     * Throws IllegalArgumentException naming the first unset required field, checked in argument
     * order from title to issueDate. The two insight message fields fall back to an empty string.
     * This Builder cannot set reasonDescription or namespace, so built documents always carry ""
     * and "ContextualInsightData".
     */
    fun build(): ReceivedGiftDataDocument {
      return ReceivedGiftDataDocument(
        insightMessageTitle = insightMessageTitle ?: "",
        insightMessageDescription = insightMessageDescription ?: "",
        title = requireNotNull(title) { "title is required" },
        linkUrl = requireNotNull(linkUrl) { "linkUrl is required" },
        cardArtColor = requireNotNull(cardArtColor) { "cardArtColor is required" },
        cardFontColor = requireNotNull(cardFontColor) { "cardFontColor is required" },
        brandName = requireNotNull(brandName) { "brandName is required" },
        brandImage = requireNotNull(brandImage) { "brandImage is required" },
        productImage = requireNotNull(productImage) { "productImage is required" },
        expireDate = requireNotNull(expireDate) { "expireDate is required" },
        issueDate = requireNotNull(issueDate) { "issueDate is required" }
      )
    }
  }
}
