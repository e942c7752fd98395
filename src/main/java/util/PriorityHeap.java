/*
 * Array-backed binary min-heap of DelayedTask nodes, ordered by compareTo. The element count is
 * kept in a volatile field accessed through an AtomicIntegerFieldUpdater. Each node records its
 * array index and owning queue: add sets them, swap keeps the index in step with every move, and
 * removeAt clears both, so a node can be removed from the middle by its index. An instance must
 * also be a DelayedTaskQueue, because add casts this to that type.
 */
package util;

import dispatch.DelayedTask;
import dispatch.DelayedTaskQueue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import runtime.Intrinsics;

public class PriorityHeap {
    /**
     * All reads and writes of the count go through this updater. The name passed to newUpdater
     * must match the volatile field declared below.
     */
    public static final AtomicIntegerFieldUpdater size = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Allocated on first add. Slots from size onward are null, and index 0 holds the smallest
     * task.
     */
    public DelayedTask[] items;

    public final void add(DelayedTask node) {
        node.setHeap((DelayedTaskQueue) this);
        DelayedTask[] items = this.items;
        AtomicIntegerFieldUpdater size = PriorityHeap.size;
        // The first insertion allocates 4 slots, and a full array doubles; for example, a fifth
        // add copies 4 slots into 8.
        if (items == null) {
            items = new DelayedTask[4];
            this.items = items;
        } else if (size.get(this) >= items.length) {
            Object[] copy = Arrays.copyOf(items, size.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue("copyOf(...)", copy);
            items = (DelayedTask[]) copy;
            this.items = items;
        }
        // The new node goes into the first free slot, then rises while it is smaller than its
        // parent.
        int index = size.get(this);
        size.set(this, index + 1);
        items[index] = node;
        node.index = index;
        siftUp(index);
    }

    /**
     * Removes and returns the node at index, detached with a null heap and an index of -1. items
     * must already exist, and index must be below the current size.
     */
    public final DelayedTask removeAt(int index) {
        DelayedTask[] items = this.items;
        Intrinsics.checkNotNull(items);
        AtomicIntegerFieldUpdater size = PriorityHeap.size;
        // After the decrement, size is the slot of the last node. That node is moved into the hole
        // and reordered there, which leaves the removed node in the last slot.
        size.set(this, size.get(this) - 1);
        sift: {
            // Removing the last node needs no reordering.
            if (index < size.get(this)) {
                swap(index, size.get(this));
                // For index 0 this yields 0, but it is only used when index > 0.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    DelayedTask current = items[index];
                    Intrinsics.checkNotNull(current);
                    DelayedTask parentTask = items[parent];
                    Intrinsics.checkNotNull(parentTask);
                    // A moved node that is smaller than its new parent can only go up, so the
                    // downward sift is skipped.
                    if (current.compareTo(parentTask) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                while (true) {
                    // The children of index i sit at 2i+1 and 2i+2; for example, index 1 has
                    // children 3 and 4.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= size.get(this)) {
                        break;
                    }
                    DelayedTask[] heap = this.items;
                    Intrinsics.checkNotNull(heap);
                    child += 2;
                    if (child < size.get(this)) {
                        DelayedTask right = heap[child];
                        Intrinsics.checkNotNull(right);
                        DelayedTask leftTask = heap[left];
                        Intrinsics.checkNotNull(leftTask);
                        // The right child is chosen only when it is strictly smaller; ties go to
                        // the left.
                        if (right.compareTo(leftTask) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    DelayedTask current = heap[index];
                    Intrinsics.checkNotNull(current);
                    DelayedTask smaller = heap[child];
                    Intrinsics.checkNotNull(smaller);
                    // Stops once the node is no larger than its smaller child, so equal keys are
                    // not swapped.
                    if (current.compareTo(smaller) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The last slot now holds the node that was originally at index. It is read and then
        // cleared so the array keeps no reference to it.
        DelayedTask result = items[size.get(this)];
        Intrinsics.checkNotNull(result);
        result.setHeap(null);
        result.index = -1;
        items[size.get(this)] = null;
        return result;
    }

    /**
     * Moves the node at index toward the root while its parent compares greater, and stops on
     * ties. For example, index 5 compares with parent 2, then with parent 0.
     */
    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            DelayedTask[] items = this.items;
            Intrinsics.checkNotNull(items);
            parent = (index - 1) / 2;
            Comparable parentTask = items[parent];
            Intrinsics.checkNotNull(parentTask);
            DelayedTask current = items[index];
            Intrinsics.checkNotNull(current);
            if (parentTask.compareTo(current) <= 0) {
                return;
            }
            swap(index, parent);
        }
    }

    /**
     * Exchanges two slots and rewrites each node's stored index, so the indexes stay valid for
     * removeAt.
     */
    public final void swap(int i, int j) {
        DelayedTask[] items = this.items;
        Intrinsics.checkNotNull(items);
        DelayedTask second = items[j];
        Intrinsics.checkNotNull(second);
        DelayedTask first = items[i];
        Intrinsics.checkNotNull(first);
        items[i] = second;
        items[j] = first;
        second.index = i;
        first.index = j;
    }
}
