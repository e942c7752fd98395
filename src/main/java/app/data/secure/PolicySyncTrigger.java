/*
 * Requests a policy sync by pushing a short-lived insight. syncPolicy wraps a failure reason into
 * analytics data and delegates to requestPolicy, which builds an AppSearch entry and hands it to
 * MomentInsightPusher. Both methods return Unit, or the suspend marker when the push suspends.
 */
package app.data.secure;

import android.content.Context;

import app.appsearch.model.AppSearchContentsData;
import app.data.policy.PolicySyncListener;
import app.media.MomentInsightPusher;
import analytics.salog.MomentFailureSALogData;
import analytics.salog.MomentsFailReason;
import analytics.salog.SALogData;
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PolicySyncTrigger implements PolicySyncListener {
    public final Context context;

    public PolicySyncTrigger(Context context) {
        // Throws for a null context before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
    public final Object syncPolicy(MomentsFailReason momentsFailReason, Continuation<? super Unit> continuation) {
        Object requestPolicy = requestPolicy(new MomentFailureSALogData(momentsFailReason), continuation);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends, and any other
        // outcome becomes Unit.
        if (requestPolicy != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return requestPolicy;
    }
    public final Object requestPolicy(SALogData sALogData, Continuation<? super Unit> continuation) {
        // The id joins a fixed prefix to the current time, for example "invalid1000" at 1000 ms,
        // and serves as both the entry id and the next push argument. The expiry reads the clock
        // again, so it is at least 300000 ms past the time in the id.
        String str = "invalid" + System.currentTimeMillis();
        // placeholder entry that expires five minutes from now
        Object obj = new MomentInsightPusher().pushInsight(this.context, new AppSearchContentsData(str, 0L, 0L, "", "", null, null, null, null, null, null, 2016, null), str, System.currentTimeMillis() + 300000L, sALogData, false, WeeklySyncPolicy.Companion.default_().getAppSearchStartHour(), continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
