/*
 * Saved state for a suspended PolicyRepository.clearPolicy call; resuming stores the result, sets
 * the top bit of stateBits and re-enters clearPolicy with this object.
 */
package app.data.secure;

public final class ClearPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public Object result;

    public ClearPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.clearPolicy(this);
    }
}
