/*
 * Holds the suspended state of MomentsCreator.isContentValid: the creator, a moment with its
 * content and people, a list and a ContentsPolicyChecker. invokeSuspend stores the resumed value
 * in result, sets label's top bit, and calls isContentValid again with this object.
 */
package app.data.secure;

import java.util.List;

import coroutines.Continuation;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.media.ContentsPolicyChecker;

public final class PersonContinuation extends Continuation {
    public MomentsCreator L$0;
    public MomentWithContentAndPeopleDBEntity L$1;
    public List L$2;
    public ContentsPolicyChecker L$3;
    public Object result;
    public int label;
    public final MomentsCreator this$0;

    public PersonContinuation(MomentsCreator momentsCreator, Continuation continuation) {
        super(continuation);
        this.this$0 = momentsCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isContentValid(null, null, this);
    }
}
