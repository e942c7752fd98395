/*
 * Single getter through which an implementer hands out a coroutine context.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

public interface ContextSupplier {
    CoroutineContext getContext();
}
