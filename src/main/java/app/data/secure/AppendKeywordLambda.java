/*
 * Appends one keyword to a PolicyMessage's event logs, keeps only the newest
 * SecureStorageSource.LIMIT entries, and returns a rebuilt message. invoke copies the lambda
 * through create, binding the message as receiver, then runs invokeSuspend, which finishes without
 * ever suspending.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import app.di.PolicyBuilder;
import app.di.PolicyMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppendKeywordLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String keyword;

    public AppendKeywordLambda(String keyword, Continuation completion) {
        super(2, completion);
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance, so the receiver set here belongs to that run alone;
        // keyword is carried over unchanged.
        AppendKeywordLambda lambda = new AppendKeywordLambda(this.keyword, completion);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendKeywordLambda) create((PolicyMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolicyMessage msg = (PolicyMessage) this.receiver;
        Collection eventLogs = msg.getEventLogsList();
        Intrinsics.checkNotNull(eventLogs);
        // existing event logs plus the new keyword
        ArrayList newList = new ArrayList<>(eventLogs.size() + 1);
        newList.addAll(eventLogs);
        newList.add(keyword);
        // takeLast drops from the front, so the oldest logs go first: if LIMIT were 3, logs [a, b,
        // c] plus d give [b, c, d]; with LIMIT or fewer items nothing is dropped.
        List idList = CollectionsKt.takeLast(newList, SecureStorageSource.LIMIT);
        PolicyBuilder builder = msg.toBuilder();
        builder.ensureMutable();
        // The builder starts as a copy of msg, so its logs are cleared before the trimmed list is
        // added; otherwise the old entries would appear twice.
        PolicyMessage.clearEventLogs((PolicyMessage) builder.instance());
        builder.ensureMutable();
        PolicyMessage.addAllEventLogs((PolicyMessage) builder.instance(), idList);
        return builder.build();
    }
}
