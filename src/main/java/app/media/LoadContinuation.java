/*
 * Holds the suspended state of MediaDbEntityMapper.getMediaEntity, whose locals are kept in these
 * fields across resumes.
 */
package app.media;

import y2.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String contentUri;
    public long endTime;
    public String path;
    public long startTime;
    public int labelState;
    public Object result;
    public Object cursor;
    public Object lastResult;
    public Object source;
    public Object target;
    public final MediaDbEntityMapper owner;

    public LoadContinuation(MediaDbEntityMapper mediaDbEntityMapper, ContinuationImpl completion) {
        super(completion);
        this.owner = mediaDbEntityMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of labelState, then re-enters getMediaEntity with a null first
        // argument and this object as its continuation.
        this.labelState |= 0x80000000;
        return this.owner.getMediaEntity(null, this);
    }
}
