/*
 * Holds the suspended state of InferenceEngine.runInference. The fields keep its locals (context,
 * path, image bytes, request, caption and description) alive between suspension points, and
 * invokeSuspend re-enters runInference with this object on resume.
 */
package app.description;

import android.content.Context;
import generation.GenerationRequest;
import s2.h_2;
import y2.c_2;

public final class AnalyzeImageContinuation extends c_2 {

    public final InferenceEngine owner;
    public Context context;
    public String path;
    public byte[] imageBytes;
    public GenerationRequest context2;
    public Object result;
    public int label;
    public b3.a_2 caption;
    public String description;

    public AnalyzeImageContinuation(InferenceEngine inferenceEngine, c_2 continuation) {
        super(continuation);
        this.owner = inferenceEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption of this frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object runInference = this.owner.runInference(null, null, this);
        // A suspension marker goes up unchanged; any other value is wrapped in h_2 before it is
        // returned.
        if (runInference == x2.a_2.COROUTINE_SUSPENDED) {
            return runInference;
        }
        return new h_2(runInference);
    }
}
