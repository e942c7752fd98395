/*
 * Abstract set base whose size() returns the subclass's f().
 */
package t2;

import java.util.AbstractSet;
import java.util.Set;

public abstract class e_2 extends AbstractSet implements Set, I2.b_2 {
    public abstract int f();

    @Override
    public final int size() {
        return f();
    }
}
