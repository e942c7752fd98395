/*
 * Saved state for PolicyRepository.saveVariationMessagePolicy, with a VariationMessagePolicy
 * field; resuming keeps the value, sets the sign bit of stateBits and calls
 * saveVariationMessagePolicy again with null and this continuation.
 */
package app.data.secure;

import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy;

public final class ResumeVariationPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public VariationMessagePolicy policy;
    public Object result;

    public ResumeVariationPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.saveVariationMessagePolicy(null, this);
    }
}
