/*
 * Holds the suspended state of DescriptionGenerator.retryRequest, with the pending request kept in
 * the request field, and re-enters that method on resume.
 */
package app.description;

import G2.l_2;
import y2.c_2;
import s2.h_2;
import x2.a_2;

public final class SummarizeContinuation extends c_2 {

    public final DescriptionGenerator owner;
    public l_2 request;
    public Object result;
    public int label;

    public SummarizeContinuation(DescriptionGenerator descriptionGenerator, c_2 continuation) {
        super(continuation);
        this.owner = descriptionGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object retryRequest = this.owner.retryRequest(null, this);
        // A suspension marker is passed up as is, and a finished value is wrapped in h_2.
        if (retryRequest == a_2.COROUTINE_SUSPENDED) {
            return retryRequest;
        }
        return new h_2(retryRequest);
    }
}
