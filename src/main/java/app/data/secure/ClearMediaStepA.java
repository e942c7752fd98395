/*
 * Continuation for MediaCacheManager.clearMedia. Its Collection, Iterator and Media fields let a
 * pass over media items stay with this object while clearMedia is suspended, and a resume
 * re-enters clearMedia with itself.
 */
package app.data.secure;

import com.samsung.android.sdk.moneta.memory.entity.content.Media;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ClearMediaStepA extends ContinuationImpl {
    public MediaCacheManager L$0;
    public Collection L$1;
    public Iterator L$2;
    public Media L$3;
    public Object result;
    public int label;
    /**
     * The manager whose clearMedia this object resumes, fixed when the object is constructed.
     */
    public final MediaCacheManager this$0;

    public ClearMediaStepA(MediaCacheManager mediaCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearMedia(null, this);
    }
}
