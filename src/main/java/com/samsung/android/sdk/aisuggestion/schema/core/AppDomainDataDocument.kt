package com.samsung.android.sdk.aisuggestion.schema.core

/**
 * Base of the app-domain documents that a [ContextualInsightDataDocument] carries as its
 * appDomain. The generated converters read and set the fields directly; id and
 * refreshDocumentAction are set after construction.
 */
open class AppDomainDataDocument @JvmOverloads constructor(
    @JvmField val namespace: String = "ContextualInsightData",
    schemaTypeVersion: Long,
    @JvmField val reasonDescription: String?,
    @JvmField val insightMessageTitle: String?,
    @JvmField val insightMessageDescription: String?,
    refreshDocumentAction: PotentialActionDataDocument? = null,
) {
    @JvmField var id: String = ""
    @JvmField var schemaVersion: Long = schemaTypeVersion
    @JvmField var refreshDocumentAction: PotentialActionDataDocument? = refreshDocumentAction
}
