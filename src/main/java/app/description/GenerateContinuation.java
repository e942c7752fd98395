/*
 * Saves the suspended state of DescriptionGenerator.getResponseWithTimeout, including the request
 * in context and a long offset, and re-enters that static method with the owning generator when
 * resumed.
 */
package app.description;

import generation.GenerationRequest;
import s2.h_2;
import x2.a_2;
import y2.c_2;

public final class GenerateContinuation extends c_2 {

    public final DescriptionGenerator owner;
    public GenerationRequest context;
    public Object result;
    public long offset;
    public int label;

    public GenerateContinuation(DescriptionGenerator descriptionGenerator, c_2 continuation) {
        super(continuation);
        this.owner = descriptionGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The generator goes in as the first argument because the method is static; the other two
        // arguments are null, and this object supplies the saved state.
        Object responseWithTimeout = DescriptionGenerator.getResponseWithTimeout(this.owner, null, null, this);
        if (responseWithTimeout == a_2.COROUTINE_SUSPENDED) {
            return responseWithTimeout;
        }
        return new h_2(responseWithTimeout);
    }
}
