/*
 * Copies every element of a SequenceSource into a List, choosing a shared empty list, a singleton
 * list or an ArrayList by how many elements the iterator yields, so callers should not rely on the
 * returned list's class.
 */
package collections.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.Lists;

import util.listview.Empty;

public abstract class CollectionUtils extends CollectionBase {
    public static final List toList(SequenceSource sequenceSource) {
        Iterator it = sequenceSource.iterator();
        // Looking ahead one element at a time avoids an ArrayList for zero or one element; with
        // three elements, the first is read, hasNext is still true, and the do-while adds the
        // second and third.
        if (!it.hasNext()) {
            return Empty.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Lists.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
