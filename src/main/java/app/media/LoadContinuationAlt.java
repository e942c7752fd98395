/*
 * Holds the suspended state of SourceFetcher.fetch, keeping its list, iterator, current content
 * and location references while fetch is paused.
 */
package app.media;

import java.util.Iterator;
import java.util.List;

import H2.p_2;
import H2.q_2;
import app.db.entity.SubContentWithPeopleDBEntity;
import y2.ContinuationImpl;

public final class LoadContinuationAlt extends ContinuationImpl {
    public long timeTaken;
    public int labelState;
    public Object lastResult;
    public List items;
    public List filtered;
    public SubContentWithPeopleDBEntity content;
    public SourceFetcher fetchSource;
    public Iterator iterator;
    public p_2 locationRef;
    public q_2 locationRefObj;
    public final SourceFetcher owner;

    public LoadContinuationAlt(SourceFetcher sourceFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sourceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelState |= 0x80000000;
        // On resume the result is stored and the sign bit of labelState set, then fetch is
        // re-entered with this object and a null first argument.
        return this.owner.fetch(null, this);
    }
}
