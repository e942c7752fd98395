// Stand-in for the personal-data SDK's event service interface (outside code), implemented by
// EventServiceImpl.
package com.samsung.android.sdk.moneta.event.service

import com.samsung.android.sdk.moneta.event.entity.event.SerializableEvent
import com.samsung.android.sdk.moneta.event.option.EventOption

interface EventService {
    suspend fun queryEvents(keywords: List<String>): Collection<SerializableEvent>

    suspend fun queryEvents(option: EventOption): Collection<SerializableEvent>

    suspend fun queryAllEvents(): Collection<SerializableEvent>
}
