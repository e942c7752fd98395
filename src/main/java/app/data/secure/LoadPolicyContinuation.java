/*
 * Saved state for a suspended PolicyRepository.loadPolicy call; resuming keeps the value, sets the
 * top bit of stateBits and calls loadPolicy again.
 */
package app.data.secure;

public final class LoadPolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public Object result;

    public LoadPolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadPolicy(this);
    }
}
