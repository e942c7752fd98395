/*
 * Fold operation that checks an emitting coroutine's context against the owner's collectContext,
 * one element at a time. It looks up each element's key in collectContext and adds one to the
 * running count when the two sides match. For the key S2.u_2.d, both sides are treated as jobs.
 * The emitter's job must lead back to the collecting job through scope coroutines, or the fold
 * throws IllegalStateException. Any other mismatch sets the count to Integer.MIN_VALUE.
 */
package app.coroutine.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class InvariantChecker extends Lambda implements Function2 {
    public final CheckedCollector owner;

    public InvariantChecker(CheckedCollector owner) {
        super(2);
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object count, Object element) {
        int current = ((Number) count).intValue();
        CoroutineContext.Element emitted = (CoroutineContext.Element) element;
        CoroutineContext.Key key = emitted.getKey();
        CoroutineContext.Element collected = (CoroutineContext.Element) this.owner.collectContext.get(key);
        int result;
        if (key == S2.u_2.d) {
            Job collectJob = (Job) collected;
            Job parent = (Job) emitted;

            // Climbs through scope coroutines until the collecting job or another job is reached.
            while (true) {
                if (parent != null) {
                    if (parent == collectJob || !(parent instanceof ScopeCoroutine)) {
                        break;
                    }

                    // For example, an emitting ScopeCoroutine whose parent is collectJob takes one
                    // step up and then matches.
                    parent = parent.getParent();
                    continue;
                }

                // A null parent ends the walk with null, which matches only when collectJob is
                // also null.
                parent = null;
                break;
            }

            if (parent != collectJob) {
                throw new IllegalStateException(
                        ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use \'channelFlow\' builder instead of \'flow\'")
                                .toString()
                );
            }

            int counted;
            // When both jobs are null the check passes but nothing is counted, so a count of 2
            // stays 2.
            if (collectJob != null) {
                counted = current + 1;
            } else {
                counted = current;
            }

            result = counted;
        } else if (emitted == collected) {
            result = current + 1;
        } else {
            // Later additions in the same fold still leave the count negative.
            result = Integer.MIN_VALUE;
        }

        return result;
    }
}
