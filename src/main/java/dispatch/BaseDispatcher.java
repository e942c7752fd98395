/*
 * Serves as a coroutine context element stored under ContinuationInterceptor.Key, with subclasses
 * supplying dispatch. get and minusKey accept either that plain key or a BaseDispatcherKey. A
 * BaseDispatcherKey matches when it, or its topKey, equals this element's key, and its cast
 * function then decides whether this dispatcher counts as the element.
 */
package dispatch;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for dispatchers; it is also the continuation interceptor element of a context.
 */
public abstract class BaseDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    /**
     * Polymorphic key whose top key is ContinuationInterceptor.Key, so lookups with it reach any
     * dispatcher here, filtered by ElementCast.
     */
    public static final BaseDispatcherKey interceptorKey = new BaseDispatcherKey(ContinuationInterceptor.Key, ElementCast.INSTANCE);

    public BaseDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof BaseDispatcherKey) {
            BaseDispatcherKey current = (BaseDispatcherKey) key;
            // A match whose cast returns non-null removes the dispatcher and leaves an empty
            // context; if the cast returns null, or the key does not match, this is kept.
            return getKey() == current || current.topKey == getKey() ?
                    (((Function1) current.cast).invoke(this) != null ? EmptyCoroutineContext.INSTANCE : this) :
                    this;
        }
        return ContinuationInterceptor.Key == key ?
                EmptyCoroutineContext.INSTANCE :
                this;
    }

    public abstract void dispatch(CoroutineContext context, Runnable runnable);

    public boolean isDispatchNeeded() {
        // Only UnconfinedDispatcher instances skip dispatch.
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * Yields are dispatched like any other task unless a subclass overrides this.
     */
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        dispatch(context, runnable);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof BaseDispatcherKey) {
            BaseDispatcherKey current = (BaseDispatcherKey) key;
            return getKey() == current || current.topKey == getKey() ?
                    (CoroutineContext.Element) ((Function1) current.cast).invoke(this) : null;
        }
        return ContinuationInterceptor.Key == key ?
                this :
                null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugUtils.hexAddress(this);
    }
}
