/*
 * Pairs an ArrayHolder with a transform and exposes them as a SequenceSource; nothing is computed
 * until iteration.
 */
package collections.sequences;

import java.util.Iterator;

import arrays.ArrayHolder;
import app.moments.description.DispatchLambda;

public final class MappedSequence implements SequenceSource {
    public final ArrayHolder source;
    public final DispatchLambda transform;

    @Override
    public final Iterator iterator() {
        // Returns a new iterator each time, so the sequence can be traversed more than once.
        return new MappedIterator(this);
    }

    public MappedSequence(ArrayHolder arrayHolder, DispatchLambda dispatchLambda) {
        this.source = arrayHolder;
        this.transform = dispatchLambda;
    }
}
