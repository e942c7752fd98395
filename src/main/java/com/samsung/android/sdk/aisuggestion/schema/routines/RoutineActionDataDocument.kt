package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

class RoutineActionDataDocument(

    val namespace: String = "ContextualInsightData",

    /**
     * Developer should create appropriate ID to use in the CI and to be returned in the
     * action receiver.
     */
    val id: String,

    val schemaVersion: Long = SCHEMA_TYPE_VERSION,

    /** Describe the routines that can be performed on notice. */
    val name: String,

    /** Routine image */
    val icon: ImageResourceDataDocument?,

    /** Specifies the URI used to perform an action with UI. */
    val uri: PotentialActionDataDocument?
) {
    /**
     * id starts as an empty string, so build rejects it only when the property is set to null
     * directly. name has no default and must be set.
     */
    data class Builder(
        var id: String? = "",
        var name: String? = null,
        var icon: ImageResourceDataDocument? = null,
        var uri: PotentialActionDataDocument? = null
    ) {

        fun id(id: String) = apply { this.id = id }

        fun name(name: String) = apply { this.name = name }

        fun icon(icon: ImageResourceDataDocument) = apply { this.icon = icon }

        fun uri(uri: PotentialActionDataDocument) = apply { this.uri = uri }

        /**
         * Throws IllegalArgumentException for a null id or name. namespace and schemaVersion keep
         * their defaults.
         */
        fun build() = RoutineActionDataDocument(
            id = requireNotNull(id) { "id is required" },
            name = requireNotNull(name) { "name is required" },
            icon = icon,
            uri = uri
        )
    }

    companion object {
        const val SCHEMA_TYPE_VERSION = 7L
        const val SCHEMA_TYPE = "ContextualInsightData:RoutineAction"
    }
}
