/*
 * Saves the suspended state of DescriptionGenerator.requestSummary and re-enters that method with
 * this object on resume, returning whatever it returns without wrapping.
 */
package app.description;

import y2.c_2;

public final class RetryContinuation extends c_2 {

    public final DescriptionGenerator owner;
    public Object result;
    public int label;

    public RetryContinuation(DescriptionGenerator descriptionGenerator, c_2 continuation) {
        super(continuation);
        this.owner = descriptionGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSummary(null, null, this);
    }
}
