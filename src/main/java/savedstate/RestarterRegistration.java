/*
 * StateProvider that registers itself in a controller's component map under the fixed key
 * "androidx.savedstate.Restarter" while it is being constructed. It refuses a second registration
 * under that key. The map is a doubly linked list of LinkedEntry nodes, and this constructor
 * updates its start, end and size fields directly.
 */
package savedstate;

import runtime.Intrinsics;

import java.util.LinkedHashSet;

import collection.LinkedEntry;
import collection.LinkedEntryMap;

public final class RestarterRegistration implements StateProvider {
    public final LinkedHashSet classes;

    public RestarterRegistration(SavedStateRegistryController registry) {
        Intrinsics.checkNotNullParameter("registry", registry);
        // Starts empty; nothing in this constructor adds to it.
        classes = new LinkedHashSet<>();
        // Registers this provider under the restarter key unless one is already present
        LinkedEntryMap components = (LinkedEntryMap) registry.components;
        // registry.components must hold a LinkedEntryMap, which means the controller came from the
        // no-argument constructor. A controller built from a Context holds the Context there, and
        // the cast above fails with ClassCastException.
        LinkedEntry existing = components.find("androidx.savedstate.Restarter");
        Object previous;
        if (existing != null) {
            previous = existing.value;
        } else {
            // New nodes are appended at the tail, which preserves insertion order. When the list
            // is empty (end is null), the node becomes both start and end; otherwise it is linked
            // after the old tail.
            LinkedEntry entry = new LinkedEntry("androidx.savedstate.Restarter", this);
            components.size++;
            LinkedEntry end = components.end;
            if (end == null) {
                components.start = entry;
                components.end = entry;
            } else {
                end.next = entry;
                entry.previous = end;
                components.end = entry;
            }
            previous = null;
        }
        // Only a non-null existing value throws. If the key is present with a null value, that
        // entry is left untouched and construction succeeds without inserting this provider.
        if ((StateProvider) previous != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}
