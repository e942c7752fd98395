/*
 * Keeps the suspended state of DescriptionGenerator.requestMultiModalDescription, with the request
 * saved in context and a second generator reference in owner, and re-enters that method on resume.
 */
package app.description;

import generation.GenerationRequest;
import y2.c_2;

public final class ExtractContinuation extends c_2 {

    public final DescriptionGenerator owner2;
    public DescriptionGenerator owner;
    public Object result;
    public GenerationRequest context;
    public int label;

    public ExtractContinuation(DescriptionGenerator descriptionGenerator, c_2 continuation) {
        super(continuation);
        this.owner2 = descriptionGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method's result is returned as is, with no wrapping and with any suspension marker
        // included.
        return this.owner2.requestMultiModalDescription(null, null, this);
    }
}
