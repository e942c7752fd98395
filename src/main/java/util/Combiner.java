/*
 * Two-argument function object meant for folding over context elements, with the accumulator as
 * the first argument and the current element as the second. Its behaviour is fixed by kind and
 * shared through three singletons. Kind 0 counts thread context elements, kind 1 picks the first
 * one, and any other kind passes its accumulator through unchanged.
 */
package util;

import context.ContextElement;

import dispatch.ThreadContextElement;

import functions.Function2;

import runtime.Lambda;

public final class Combiner extends Lambda implements Function2 {
    public static final Combiner COUNTER = new Combiner(2, 0);
    public static final Combiner FIRST_PARENT = new Combiner(2, 1);
    public static final Combiner IDENTITY = new Combiner(2, 2);
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;

    public Combiner(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous, Object next) {
        switch (kind) {
            case 0:
                {
                    // Counts thread context elements; a zero count yields the element itself
                    ContextElement element = (ContextElement) next;
                    if (element instanceof ThreadContextElement) {
                        Integer counter;
                        // An accumulator that is not an Integer, such as null or a previously
                        // stored element, is treated as a count of 1.
                        if (previous instanceof Integer) {
                            counter = (Integer) previous;
                        } else {
                            counter = null;
                        }
                        int count;
                        if (counter != null) {
                            count = counter;
                        } else {
                            count = 1;
                        }
                        // Traces: an accumulator of null gives a count of 1 and returns 2; Integer
                        // 3 returns 4; Integer 0 returns the element itself. Elements that are not
                        // a ThreadContextElement leave the accumulator unchanged.
                        if (count == 0) {
                            previous = element;
                        } else {
                            previous = count + 1;
                        }
                    }
                    return previous;
                }
            case 1:
                {
                    // Keeps the first thread context element found
                    ThreadContextElement found = (ThreadContextElement) previous;
                    ContextElement element = (ContextElement) next;
                    // Once a thread context element has been found, it is returned for every later
                    // element, so the earliest one wins.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    // The casts only check types: previous must be a ThreadState or null and next
                    // must be a ContextElement, otherwise ClassCastException is thrown. The
                    // element is otherwise ignored.
                    ThreadState state = (ThreadState) previous;
                    ContextElement element = (ContextElement) next;
                    return state;
                }
        }
    }
}
