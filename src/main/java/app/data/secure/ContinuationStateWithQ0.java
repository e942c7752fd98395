/*
 * Holds the state of MediaCacheManager.checkMedia while it is suspended. It keeps a Boolean in
 * L$1, and invokeSuspend stores the resume value in L$0 before calling checkMedia again with a
 * null argument and this object.
 */
package app.data.secure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateWithQ0 extends ContinuationImpl {
    public Boolean L$1;
    public Object L$0;
    public int label;
    public final MediaCacheManager this$0;

    public ContinuationStateWithQ0(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkMedia(null, this);
    }
}
