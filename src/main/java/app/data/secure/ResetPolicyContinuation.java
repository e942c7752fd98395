/*
 * Saved state for a suspended PolicyRepository.resetPolicy call; resuming keeps the value, sets
 * the top bit of stateBits and re-enters resetPolicy with itself.
 */
package app.data.secure;

public final class ResetPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public Object result;

    public ResetPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.resetPolicy(this);
    }
}
