/*
 * Singleton that is both a context element and its own key, so only INSTANCE itself finds it.
 * plus, minusKey and get delegate to SharedUtils helpers.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.moments.textutil.SharedUtils;

public final class UnconfinedElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final UnconfinedElement INSTANCE = new UnconfinedElement();

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return SharedUtils.combineContext(this, other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return SharedUtils.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initialValue, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A lone element folds in one step: the operation runs once, on this element.
        return operation.invoke(initialValue, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return SharedUtils.getElementIfKey(this, key);
    }
}
