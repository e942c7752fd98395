/*
 * Abstract list base in which size() forwards to f() and remove(index) forwards to g(index), both
 * supplied by subclasses.
 */
package t2;

import java.util.AbstractList;
import java.util.List;

public abstract class d_2 extends AbstractList implements List, I2.c_2 {
    public abstract int f();

    public abstract Object g(int index);

    @Override
    public final Object remove(int index) {
        return g(index);
    }

    @Override
    public final int size() {
        return f();
    }
}
