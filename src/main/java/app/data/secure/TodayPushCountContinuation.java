/*
 * Saved state for MomentGenerator.getTodayPushCount with start and end time fields; on resume the
 * value is kept in value, the sign bit of stateBits is set and getTodayPushCount is called again.
 */
package app.data.secure;

public final class TodayPushCountContinuation extends y2.c_2 {
    public Object value;
    public int stateBits;
    public final MomentGenerator owner;
    public Object result;
    public long startTime;
    public long endTime;

    public TodayPushCountContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.getTodayPushCount(this);
    }
}
