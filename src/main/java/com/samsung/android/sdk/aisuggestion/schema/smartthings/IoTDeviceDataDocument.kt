/*
 * Holds an IoT device record: an id plus an optional icon, device name, device id, room and
 * description, tagged with a namespace and schema version. The Builder collects values through
 * chained setters, and build copies them into a new document. build requires only the id and
 * stamps SCHEMA_TYPE_VERSION as the schema version.
 */
package com.samsung.android.sdk.aisuggestion.schema.smartthings

import com.samsung.android.sdk.aisuggestion.schema.core.ImageResourceDataDocument

class IoTDeviceDataDocument(
    val namespace: String = "ContextualInsightData",
    val id: String,
    val schemaVersion: Long = SCHEMA_TYPE_VERSION,
    val deviceIcon: ImageResourceDataDocument?,
    val deviceName: String?,
    val deviceId: String?,
    val roomName: String?,
    val description: String?,
) {
    companion object {
        const val SCHEMA_TYPE = "ContextualInsightData:IoTDevice"
        const val SCHEMA_TYPE_VERSION = 7L
    }

    /**
     * id defaults to an empty string rather than null, so build succeeds even when id is never
     * called.
     */
    data class Builder(
        var id: String? = "",
        var deviceIcon: ImageResourceDataDocument? = null,
        var deviceName: String? = null,
        var deviceId: String? = null,
        var roomName: String? = null,
        var description: String? = null
    ) {

        fun id(id: String) = apply { this.id = id }

        fun deviceIcon(deviceIcon: ImageResourceDataDocument) = apply { this.deviceIcon = deviceIcon }

        fun deviceName(deviceName: String) = apply { this.deviceName = deviceName }

        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }

        fun roomName(roomName: String) = apply { this.roomName = roomName }

        fun description(description: String) = apply { this.description = description }

        fun build(): IoTDeviceDataDocument {
            // This fails only when the id property is explicitly set to null.
            requireNotNull(id) { "id is required" }

            // The optional fields pass through as they are, so unset ones stay null in the
            // document.
            return IoTDeviceDataDocument(
                id = id!!,
                schemaVersion = SCHEMA_TYPE_VERSION,
                deviceIcon = deviceIcon,
                deviceName = deviceName,
                deviceId = deviceId,
                roomName = roomName,
                description = description
            )
        }
    }
}
