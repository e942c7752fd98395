/*
 * Saved state for MomentGenerator.needDailyIntegratedMoment with a flag and an index; resuming
 * stores the value, sets the sign bit of stateBits and calls needDailyIntegratedMoment again with
 * false, null and itself.
 */
package app.data.secure;

public final class NeedDailyIntegratedMomentContinuation extends y2.c_2 {
    public boolean flag;
    public final MomentGenerator owner;
    public int stateBits;
    public Object result;
    public int index;

    public NeedDailyIntegratedMomentContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.needDailyIntegratedMoment(false, null, this);
    }
}
