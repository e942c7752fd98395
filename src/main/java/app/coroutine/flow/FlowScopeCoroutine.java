/*
 * Scope coroutine built from a continuation and a context. Its only override, B, forwards the
 * cause to the inherited x and returns that result.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowScopeCoroutine extends ScopeCoroutine {
   public FlowScopeCoroutine(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }

   @Override
   public final boolean B(Throwable cause) {
      return this.x(cause);
   }
}
