/*
 * Exposes a singleton and a process-wide WeakHashMap whose keys are held weakly.
 */
package app.work;

import java.util.WeakHashMap;

public final class InstanceRegistry {
    public static final InstanceRegistry INSTANCE = new InstanceRegistry();
    public static final WeakHashMap cache = new WeakHashMap();
}
