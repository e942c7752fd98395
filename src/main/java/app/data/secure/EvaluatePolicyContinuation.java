/*
 * Saved state for MomentGenerator.evaluatePolicy, with cached item, policy entity and checker
 * fields. On resume invokeSuspend keeps the value in result, marks stateBits with its sign bit and
 * calls evaluatePolicy again with this continuation.
 */
package app.data.secure;

import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.media.ContentsPolicyChecker;

import java.util.List;

public final class EvaluatePolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final MomentGenerator owner;
    public List cachedItems;
    public MomentWithContentAndPeopleDBEntity cachedPolicy;
    public ContentsPolicyChecker cachedSource;
    public Object result;

    public EvaluatePolicyContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.evaluatePolicy(null, null, this);
    }
}
