package app.data.secure

import kotlinx.coroutines.CoroutineScope

// Runs the wrapped provider query inside the timeout scope.
internal class TimeoutQueryBlock(
    private val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * Ignores the scope argument and returns whatever the wrapped block returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block()
    }
}
