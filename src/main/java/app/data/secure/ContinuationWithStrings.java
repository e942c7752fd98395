/*
 * Saves the suspended state of MomentsCreator.createMoments2 and resumes it. The int, long,
 * boolean and object fields hold values that must survive a suspension, and label records where to
 * continue. invokeSuspend stores the resumed value in result, sets label's top bit with
 * Integer.MIN_VALUE, and calls createMoments2 again with this object as its continuation.
 */
package app.data.secure;

import java.util.List;

import coroutines.Continuation;
import app.appsearch.model.ContentCategory;
import app.db.entity.SubMediaEntity;
import app.media.DescriptionRepository;

public final class ContinuationWithStrings extends Continuation {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object L$0;
    public Object L$1;
    public String L$10;
    public SubMediaEntity L$11;
    public Object L$12;
    public String L$13;
    public String L$14;
    public List L$2;
    public DescriptionRepository L$3;
    public List L$4;
    public List L$5;
    public List L$6;
    public StringBuilder L$7;
    public ContentCategory L$8;
    public Object L$9;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final MomentsCreator this$0;

    public ContinuationWithStrings(MomentsCreator momentsCreator, Continuation continuation) {
        super(continuation);
        this.this$0 = momentsCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createMoments2(null, null, null, false, false, this);
    }
}
