/*
 * A kotlin ContinuationImpl that saves the state of MomentInsightPusher.pushInsight across
 * suspension points. Object locals go in the L$ fields, and a boolean, an int and a long go in
 * Z$0, I$0 and J$0, so primitive values survive without boxing. Resuming stores result, sets the
 * sign bit of label and re-enters pushInsight with this object.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import app.appsearch.model.AppSearchContentsData;
import analytics.salog.SALogData;

public final class ScanContinuationB extends ContinuationImpl {
    public Object L$0;
    public Context L$1;
    public AppSearchContentsData L$2;
    public String L$3;
    public SALogData L$4;
    public boolean Z$0;
    public int I$0;
    public int label;
    public long J$0;
    public Object result;
    public final MomentInsightPusher this$0;

    public ScanContinuationB(MomentInsightPusher momentInsightPusher, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = momentInsightPusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushInsight(null, null, null, 0L, null, false, 0, this);
    }
}
