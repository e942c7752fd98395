/*
 * Saved state for PolicyRepository.saveFilteringPolicy, with a FilteringPolicy field; resuming
 * stores the value, sets the sign bit of stateBits and calls saveFilteringPolicy again, passing
 * null and this continuation.
 */
package app.data.secure;

import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy;

public final class ResumeFilterPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public FilteringPolicy policy;
    public Object result;

    public ResumeFilterPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.saveFilteringPolicy(null, this);
    }
}
