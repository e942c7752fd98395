/*
 * Saved state for a suspended PolicyRepository.updatePolicy call; on resume it stores the value in
 * result, sets the top bit of stateBits and calls updatePolicy again.
 */
package app.data.secure;

public final class UpdatePolicyContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyRepository owner;
    public PolicyRepository cachedOwner;
    public Object result;

    public UpdatePolicyContinuation(PolicyRepository repository, y2.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.updatePolicy(this);
    }
}
