/*
 * Continuation for MediaCacheManager.clearIndex that keeps a String, an EventLogger and two int
 * fields with it across suspensions and re-enters clearIndex with itself when resumed.
 */
package app.data.secure;

import app.media.EventLogger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearMediaStepB extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public EventLogger L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public ClearMediaStepB(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the resume, and result holds the value delivered to it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearIndex(0, this);
    }
}
