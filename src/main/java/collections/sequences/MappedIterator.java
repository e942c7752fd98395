/*
 * Iterates a MappedSequence lazily: it walks the sequence's ArrayHolder and applies the sequence's
 * transform to each element only when next is called.
 */
package collections.sequences;

import java.util.Iterator;

import markers.KMappedMarker;
import arrays.ArrayHolder;
import arrays.ArrayIterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence sequence;
    public final Iterator iterator;

    public MappedIterator(MappedSequence mappedSequence) {
        this.sequence = mappedSequence;
        ArrayHolder source = mappedSequence.source;
        // The array iterator is created once here, so this object supports a single pass; another
        // pass needs another MappedIterator.
        this.iterator = new ArrayIterator(source);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The transform runs once per next call and no result is cached; calling next twice
        // applies it to two different elements.
        return this.sequence.transform.invoke(this.iterator.next());
    }
}
