/*
 * Wraps one source object as an Iterable whose iterator is built on demand: kind 0 walks an
 * ArrayHolder, kind 1 wraps a Sequence, and any other kind calls a stored function to get a fresh
 * Iterator each time.
 */
package collections.sequences;

import java.util.Iterator;

import functions.Function0;
import runtime.Lambda;
import runtime.SequenceIterator;
import markers.KMappedMarker;
import arrays.ArrayHolder;
import arrays.ArrayIterator;
import iteration.Sequence;

public final class MappedIterable implements Iterable, KMappedMarker {
    public final int kind;
    public final Object source;

    public MappedIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * The function is cast to Lambda, so a Function0 that is not a Lambda fails here with
     * ClassCastException.
     */
    public MappedIterable(Function0 function0) {
        this.kind = 2;
        this.source = (Lambda) function0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ArrayHolder arrayHolder = (ArrayHolder) this.source;
                return new ArrayIterator(arrayHolder);
            case 1:
                return new SequenceIterator((Sequence) this.source);
            default:
                // The function runs on every iterator() call, so each traversal gets its own
                // underlying iterator.
                return new SequenceIterator((Iterator) ((Function0) ((Lambda) this.source)).invoke());
        }
    }
}
