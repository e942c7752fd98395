/*
 * Saved state for RepContentCollector.getRepContentResult across a suspension; resuming stores the
 * value, sets the sign bit of stateBits and calls getRepContentResult again with this object.
 */
package app.data.secure;

public final class RepContentResultContinuation extends y2.c_2 {
    public int stateBits;
    public final RepContentCollector owner;
    public Object result;

    public RepContentResultContinuation(RepContentCollector repContentCollector, y2.c_2 completion) {
        super(completion);
        this.owner = repContentCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getRepContentResult(null, this);
    }
}
