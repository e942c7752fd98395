/*
 * Coroutine context that pairs a throwable with a wrapped context. plus, minusKey, fold and get
 * all delegate to the wrapped context, so lookups behave as they would on that context, and none
 * of these operations reads the stored exception.
 */
package app.coroutine.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {

    public final Throwable exception;
    public final CoroutineContext context;

    public CombinedContext(Throwable exception, CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        // The result comes from the wrapped context alone, so the throwable does not carry over
        // into it.
        return this.context.plus(other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }
}
