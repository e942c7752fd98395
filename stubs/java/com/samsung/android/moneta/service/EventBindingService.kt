// Stand-in for the personal-data app's event service (outside code): a bound service answering
// event queries from the events it holds, in batches closed by an empty one.
package com.samsung.android.moneta.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.samsung.android.sdk.moneta.event.IEventService
import com.samsung.android.sdk.moneta.event.IEventServiceResponse
import com.samsung.android.sdk.moneta.event.entity.event.Event
import com.samsung.android.sdk.moneta.event.option.EventOption

class EventBindingService : Service() {
    companion object {
        val events: MutableList<Event> = mutableListOf()
        private const val BATCH_SIZE = 20
    }

    private val binder = object : IEventService.Stub() {
        override fun queryEventsContaingKeyword(keywords: List<String>, response: IEventServiceResponse) =
            send(response, held().filter { event -> keywords.any { event.what.title.contains(it, ignoreCase = true) } })

        override fun queryEvents(option: Bundle, response: IEventServiceResponse) {
            val start = option.getLong(EventOption.KEY_START_TIME)
            val end = option.getLong(EventOption.KEY_END_TIME)
            send(response, held().filter { it.`when`.startTime <= end && it.`when`.endTime >= start })
        }

        override fun queryAllEvents(response: IEventServiceResponse) = send(response, held())
    }

    private fun held(): List<Event> = synchronized(events) { events.toList() }

    private fun send(response: IEventServiceResponse, found: List<Event>) {
        found.chunked(BATCH_SIZE).forEach { response.onResponse(it.toMutableList<Any>()) }
        response.onResponse(mutableListOf())
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
