/*
 * Two shared key instances; with no equals override, they differ by identity.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

public final class ElementKey implements CoroutineContext.Key {
    public static final ElementKey primary = new ElementKey();
    public static final ElementKey secondary = new ElementKey();
}
