/*
 * Queries events from a service in another app over a bound binder connection. Each public query
 * first awaits `bindService`, which stores the binder interface in `eventService`. It then
 * suspends until a response stub has gathered every result batch, and unbinds in a `finally`
 * block. The gathered `Event` objects are converted to `SerializableEvent` before being returned.
 */
package com.samsung.android.sdk.moneta.event.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.samsung.android.sdk.moneta.common.Logger
import com.samsung.android.sdk.moneta.common.Util
import com.samsung.android.sdk.moneta.event.IEventService
import com.samsung.android.sdk.moneta.event.IEventServiceResponse
import com.samsung.android.sdk.moneta.event.entity.event.Event
import com.samsung.android.sdk.moneta.event.entity.event.SerializableEvent
import com.samsung.android.sdk.moneta.event.option.EventOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class EventServiceImpl(private val context: Context) : EventService {
    companion object {
        private const val TAG = "EventServiceImpl"
        private const val ACTION_BIND_EVENT_SERVICE =
            "com.samsung.android.moneta.service.intent.action.BIND_EVENT_SERVICE"
    }

    /**
     * Set when the connection is made and cleared when it drops. The query methods read it right
     * after `bindService` returns.
     */
    private var eventService: IEventService? = null

    /**
     * Resolves to the connection if the service connects, or to null if binding is refused or the
     * service disconnects first. A non-null result must later be passed to `unbindService`.
     */
    private suspend fun bindService(): ServiceConnection? {
        return suspendCancellableCoroutine { cont ->
            val serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
                    eventService = IEventService.Stub.asInterface(iBinder)
                    // The `isActive` check keeps a second callback from resuming a continuation
                    // that has already been resumed or cancelled. A second resume would throw.
                    if (cont.isActive) {
                        cont.resume(this)
                    }
                }
                override fun onServiceDisconnected(componentName: ComponentName?) {
                    eventService = null
                    if (cont.isActive) {
                        cont.resume(null)
                    }
                }
            }
            // With `BIND_AUTO_CREATE`, Android starts the service if it isn't running. A false
            // return means no connection callback will arrive, so the continuation is resumed with
            // null below to avoid suspending forever.
            val isBindService = context.bindService(getIntent(), serviceConnection, Context.BIND_AUTO_CREATE)
            Logger.e(TAG, "bind service failed : $isBindService")
            if (!isBindService) {
                cont.resume(null)
            }
        }

    }

    override suspend fun queryEvents(keywords: List<String>): Collection<SerializableEvent> {
        Logger.i(TAG, "[queryEvent] keyword: $keywords")
        val serviceConnection = bindService()
        val eventList: List<Event>
        if (serviceConnection == null) {
            Logger.e(TAG, "[queryEvent] bind service fail")
            throw Exception("bind service fail")
        } else {
            try {
                // Suspends until the response stub resumes with the full list or with an
                // exception. An exception still passes through `finally`, so the unbind happens.
                eventList = suspendCancellableCoroutine { cont ->
                    val serviceResponse = createEventServiceResponse(cont = cont, eventList = ArrayList())
                    eventService?.queryEventsContaingKeyword(keywords, serviceResponse)
                }
                return eventList.map { event ->
                    event.toSerializableEvent()
                }
            } finally {
                // Runs on success, error and cancellation, so the binding held by this call is
                // always released.
                context.unbindService(serviceConnection)
            }
        }
    }


    override suspend fun queryEvents(option: EventOption): Collection<SerializableEvent> {
        Logger.i(TAG, "[queryEvent] in options: $option")
        val serviceConnection = bindService()
        val eventList: List<Event>
        if (serviceConnection == null) {
            Logger.e(TAG, "[queryEvent] bind service fail")
            throw Exception("bind service fail")
        } else {
            try {
                eventList = suspendCancellableCoroutine { cont ->
                    val serviceResponse = createEventServiceResponse(cont, ArrayList())
                    // The option is converted to the query type that the binder call accepts.
                    eventService?.queryEvents(
                        option.toEventQueryOption(),
                        serviceResponse
                    )
                }
                return eventList.map { event ->
                    event.toSerializableEvent()
                }
            } finally {
                context.unbindService(serviceConnection)
            }
        }
    }

    /**
     * Results may arrive in several `onResponse` calls, which all append to the same `eventList`.
     * For example, batches [a, b], then [c], then [] resume the continuation with [a, b, c]. Each
     * query passes a fresh list, so calls never share results.
     */
    private fun <T> createEventServiceResponse(
        cont: Continuation<List<T>>,
        eventList: MutableList<Any>
    ): IEventServiceResponse.Stub {
        return object : IEventServiceResponse.Stub() {
            override fun onResponse(response: MutableList<Any>?) {
                if (response == null) {
                    throw Exception("RemoteException")
                }
                // An empty batch marks the end of the results.
                if (response.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(eventList as List<T>)
                } else {
                    eventList.addAll(response)
                }
            }

            /**
             * Ends the wait with an exception that carries the remote status code and message.
             * This exception surfaces from the suspended query.
             */
            override fun onError(statusCode: Int, message: String?) {
                cont.resumeWithException(Exception("Response error code: $statusCode, message: $message"))
            }
        }
    }

    /**
     * Setting the package limits the intent to the one app whose name `Util` returns for this
     * context.
     */
    private fun getIntent(): Intent {
        val intent = Intent(ACTION_BIND_EVENT_SERVICE)
        intent.setPackage(Util.getMonetaApplicationPackageName(context))
        return intent
    }

    override suspend fun queryAllEvents(): Collection<SerializableEvent> {
        Logger.i(TAG, "[queryAllEvents]")
        val serviceConnection = bindService()
        val eventList: List<Event>
        if (serviceConnection == null) {
            Logger.e(TAG, "[queryAllEvents] bind service fail")
            throw Exception("bind service fail")
        } else {
            try {
                eventList = suspendCancellableCoroutine { cont ->
                    val serviceResponse = this@EventServiceImpl.createEventServiceResponse(cont, ArrayList())
                    // Uses the same bind, query and unbind sequence as the other queries, with no
                    // filter on the results.
                    eventService?.queryAllEvents(serviceResponse)
                }
                return eventList.map { event ->
                    event.toSerializableEvent()
                }
            } finally {
                context.unbindService(serviceConnection)
            }
        }
    }
}
