/*
 * Stores the suspended state of MediaCacheManager.loadMediaDetails: four object slots, two strings
 * and two longs, together with result and label. invokeSuspend records the resumed value, sets
 * label's top bit, and re-enters loadMediaDetails with this object.
 */
package app.data.secure;

import coroutines.Continuation;

public final class KeywordContinuation extends Continuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final MediaCacheManager this$0;

    public KeywordContinuation(MediaCacheManager mediaCacheManager, Continuation continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMediaDetails(null, this);
    }
}
