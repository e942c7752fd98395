/*
 * Base class that holds an array of t_2 slots plus size and index counters.
 */
package app.coroutine.flow;

import V2.t_2;

public abstract class AbstractSlotTable {
   public int index;
   public t_2[] slots;
   public int size;
}
