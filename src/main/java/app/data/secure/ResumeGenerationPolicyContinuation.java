/*
 * Saved state for PolicyRepository.saveGenerationPolicy, with a GenerationPolicy field; on resume
 * it stores the value, sets the top bit of stateBits and calls saveGenerationPolicy again with
 * null and itself.
 */
package app.data.secure;

import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy;

public final class ResumeGenerationPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public GenerationPolicy policy;
    public Object result;

    public ResumeGenerationPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.saveGenerationPolicy(null, this);
    }
}
