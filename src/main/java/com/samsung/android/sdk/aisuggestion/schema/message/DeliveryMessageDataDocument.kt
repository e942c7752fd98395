package com.samsung.android.sdk.aisuggestion.schema.message

import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * One delivery message of a [DeliveryMessageDailyReportDataDocument]: who sent it, when, a snippet
 * and the action that opens its details.
 */
class DeliveryMessageDataDocument(
    val namespace: String = "ContextualInsightData",
    val id: String,
    val schemaVersion: Long,
    val sender: String?,
    val timestamp: Long,
    val snippet: String?,
    val detailAction: PotentialActionDataDocument?,
) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:DeliveryMessage"
    }
}
