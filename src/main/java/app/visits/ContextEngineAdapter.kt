package app.visits

import android.content.Context
import app.contextengine.BindTask
import app.contextengine.ConnectionCallback
import app.contextengine.ServiceBinding
import app.util.Logger2
import common.ExecutorHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import request.RequestManager

/**
 * One connection to the context engine: binds the system service, runs a query against its
 * request manager, unbinds.
 */
class ContextEngineAdapter(private val context: Context) {
    private val binding = ServiceBinding()

    /** Set once the service is connected, cleared when it goes away. */
    @JvmField
    var requestManager: RequestManager? = null

    @JvmName("execute")
    suspend fun <T> execute(query: suspend (ContextEngineAdapter) -> Result<T>): Result<T> {
        if (!obtainClient(this)) {
            Logger2.logError(TAG, "execute", "ContextEngine service not connected")
            binding.unbind(context)
            return Result.failure(IllegalStateException("ContextEngine service not connected"))
        }
        return try {
            query(this)
        } catch (e: IllegalArgumentException) {
            Logger2.logError(TAG, "execute", e.toString())
            Result.failure(e)
        } finally {
            binding.unbind(context)
        }
    }

    companion object {
        @JvmField
        val TAG: String = "ContextEngineAdapter"
        private const val BIND_TIMEOUT_MS = 5_000L

        /** Binds the service and waits until it is connected; false when it is not in time. */
        @JvmStatic
        suspend fun obtainClient(adapter: ContextEngineAdapter): Boolean =
            withTimeoutOrNull(BIND_TIMEOUT_MS) {
                suspendCancellableCoroutine { cont ->
                    val callback = ConnectionCallback(adapter, adapter.binding, cont)
                    ExecutorHolder.execute(
                        ExecutorHolder.connectionExecutor,
                        BindTask(adapter.binding, adapter.context, callback, 0)
                    )
                }
            } ?: false
    }
}
