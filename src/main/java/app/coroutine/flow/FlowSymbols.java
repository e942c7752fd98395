/*
 * Holds two shared Symbol markers, named NULL and UNINITIALIZED. They are distinct objects that
 * code can compare by identity.
 */
package app.coroutine.flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class FlowSymbols {
    public static final Symbol nullMarker = new Symbol("NULL", 0);
    public static final Symbol uninitializedMarker = new Symbol("UNINITIALIZED", 0);
}
