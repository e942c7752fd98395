/*
 * Coroutine context element registered under ElementKey.primary. Its handleException does nothing,
 * so any throwable passed to it is dropped.
 */
package app.service.handler;

import dispatch.ElementKey;

import w2.AbstractCoroutineContextElement;
import w2.CoroutineContext;
import w2.g_2;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements g_2 {
    private volatile Object _preHandler = this;

    public ExceptionHandlerElement() {
        super(ElementKey.primary);
    }

    public void handleException(Throwable th, CoroutineContext context) {}
}
