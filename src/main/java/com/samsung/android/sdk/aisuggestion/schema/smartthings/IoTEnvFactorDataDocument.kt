/*
 * Holds one environmental factor entry: an id, an icon, a type, a value and a numeric status.
 * Namespace and schema version default to fixed values. The Builder collects fields through
 * chained setters and build() throws IllegalArgumentException for any field still null. Status is
 * range-checked when it is set, not when the document is built.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

/**
 * This class provides builder methods to allow the data document to be built
 * with specific values for each IoT factor ("id", "icon", "type", "value" and "status")
 */
class IoTEnvFactorDataDocument(
    val namespace: String = "ContextualInsightData",
    val id: String,
    val schemaVersion: Long = SCHEMA_TYPE_VERSION,
    val icon: ImageResourceDataDocument,
    val type: String,
    val value: String,
    val status: Long
) {

    /**
     * id starts as an empty string rather than null, so build() succeeds without an id() call
     * unless the public property is set to null.
     */
    data class Builder(
        var id: String? = "",
        var icon: ImageResourceDataDocument? = null,
        var type: String? = null,
        var value: String? = null,
        var status: Long? = null
    ) {

        fun id(id: String): Builder {
            this.id = id
            return this
        }

        fun icon(icon: ImageResourceDataDocument): Builder {
            this.icon = icon
            return this
        }

        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun value(value: String): Builder {
            this.value = value
            return this
        }

        /**
         * require throws IllegalArgumentException before assigning, so a rejected value leaves the
         * previous status intact: status(3) fails, while status(2) stores 2. Assigning the status
         * property directly skips this check.
         */
        fun status(statusEnumVal: Long): Builder {
            require(statusEnumVal in SLEEP_FACTOR_STATUS_FIRST_INDEX..SLEEP_FACTOR_STATUS_LAST_INDEX) { "status should be between 1 and 2" }
            status = statusEnumVal
            return this
        }

        /**
         * namespace and schemaVersion are not passed, so every built document takes the
         * constructor defaults.
         */
        fun build(): IoTEnvFactorDataDocument {
            return IoTEnvFactorDataDocument(
                id = id ?: throw IllegalArgumentException("id is required"),
                icon = icon ?: throw IllegalArgumentException("icon is required"),
                type = type ?: throw IllegalArgumentException("type is required"),
                value = value ?: throw IllegalArgumentException("value is required"),
                status = status ?: throw IllegalArgumentException("status is required")
            )
        }

    }

    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:IoTEnvFactor"
        const val SCHEMA_TYPE_VERSION = 7L
        const val SLEEP_FACTOR_STATUS_GOOD = 1L
        /**
         * The FIRST and LAST index constants alias the good and care-needed values. Together they
         * form the inclusive range 1..2 that status() enforces.
         */
        const val SLEEP_FACTOR_STATUS_FIRST_INDEX = SLEEP_FACTOR_STATUS_GOOD
        const val SLEEP_FACTOR_STATUS_CARE_NEEDED = 2L
        const val SLEEP_FACTOR_STATUS_LAST_INDEX = SLEEP_FACTOR_STATUS_CARE_NEEDED

    }
}
