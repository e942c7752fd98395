package app.data.secure;

/**
 * A two-argument lambda that does nothing with its inputs and completes with s2.u_2.a.
 */
public final class NoOpSuspendLambda extends y2.g_2 implements G2.p_2 {
    public NoOpSuspendLambda(int arity, w2.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final w2.d_2 create(Object obj, w2.d_2 completion) {
        // Always builds arity 2, whatever arity this instance was given, and ignores obj.
        return new NoOpSuspendLambda(2, completion);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((SyncBuffer) obj, (w2.d_2) obj2);
        s2.u_2 unit = s2.u_2.a;
        // The return value of invokeSuspend is dropped; s2.u_2.a is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2.a_2 suspended = x2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Y(obj);
        return s2.u_2.a;
    }
}
