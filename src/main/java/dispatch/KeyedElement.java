/*
 * Context element with no behavior of its own, registered under whichever key its constructor
 * receives.
 */
package dispatch;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class KeyedElement extends AbstractCoroutineContextElement {

    public static final ElementKey key = new ElementKey();

    public KeyedElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
