/*
 * Keeps the locals of MediaEntryFetcher.fetchEntries across suspension: two collections, an
 * iterator over one of them and the FaceData currently handled. Resuming stores result, sets
 * label's sign bit and re-enters fetchEntries with this object.
 */
package app.media;

import app.data.secure.FaceData;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuation extends y2.c_2 {
    public MediaEntryFetcher L$0;
    public Collection L$1;
    public Iterator L$2;
    public FaceData L$3;
    public Collection L$4;
    public int label;
    public Object result;
    public final MediaEntryFetcher this$0;

    public ItemsContinuation(MediaEntryFetcher mediaEntryFetcher, y2.c_2 continuation) {
        super(continuation);
        this.this$0 = mediaEntryFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEntries(0L, this);
    }
}
