package app.data.secure;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppendKeywordLambda extends y2.g_2 implements G2.p_2 {
    public Object receiver;
    public final String keyword;

    /**
     * Arity 2. The keyword is fixed here, and receiver is set only through create.
     */
    public AppendKeywordLambda(String keyword, w2.d_2 completion) {
        super(2, completion);
        this.keyword = keyword;
    }

    @Override
    public final w2.d_2 create(Object obj, w2.d_2 completion) {
        AppendKeywordLambda lambda = new AppendKeywordLambda(this.keyword, completion);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Each call builds a fresh instance, so one invocation's receiver is never seen by
        // another.
        return ((AppendKeywordLambda) create((PolicyMessage) obj, (w2.d_2) obj2)).invokeSuspend(s2.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x2.a_2 suspended = x2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Y(obj);
        PolicyMessage msg = (PolicyMessage) this.receiver;
        Collection eventLogs = msg.getEventLogsList();
        H2.i_2.c(eventLogs);
        // existing event logs plus the new keyword
        ArrayList newList = new ArrayList<>(eventLogs.size() + 1);
        // With no earlier logs, newList holds only the keyword. Nothing here skips a keyword that
        // is already present.
        newList.addAll(eventLogs);
        newList.add(keyword);
        List idList = t2.i_2.c0(newList, EventLogRules.DEFAULT);
        PolicyBuilder builder = msg.toBuilder();
        builder.c();
        // The old logs are cleared before idList is added, so the result replaces them instead of
        // extending them.
        PolicyMessage.clearEventLogs((PolicyMessage) builder.d);
        builder.c();
        PolicyMessage.addAllEventLogs((PolicyMessage) builder.d, idList);
        return builder.a();
    }
}
