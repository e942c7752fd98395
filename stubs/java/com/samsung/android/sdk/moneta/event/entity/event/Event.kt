// Stand-in for the personal-data SDK's event entities (outside code): the event the service sends
// and the serializable form the SDK hands to its callers.
package com.samsung.android.sdk.moneta.event.entity.event

import com.samsung.android.sdk.moneta.event.entity.What
import com.samsung.android.sdk.moneta.event.entity.When
import com.samsung.android.sdk.moneta.event.entity.Where
import kotlinx.serialization.Serializable

data class Event(val id: String, val what: What, val `when`: When, val where: Where?) {
    fun toSerializableEvent() = SerializableEvent(id, what, `when`, where)
}

@Serializable
data class SerializableEvent(val id: String, val what: What, val `when`: When, val where: Where? = null)
