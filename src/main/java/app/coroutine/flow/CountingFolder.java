/*
 * Fold operation that counts context elements: folding a context of three elements from 0 returns
 * 3. A shared instance is built with arity 2.
 */
package app.coroutine.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountingFolder extends Lambda implements Function2 {
    public static final CountingFolder instance = new CountingFolder(2);

    public CountingFolder(int arity) {
        super(arity);
    }

    // Adds one for every folded context element.
    @Override
    public final Object invoke(Object count, Object element) {
        int current = ((Number) count).intValue();
        // The cast only checks the type: an argument that is not a context element throws
        // ClassCastException.
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
        return current + 1;
    }
}
