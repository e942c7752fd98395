/*
 * Holds a zero DEFAULT_VALUE; class loading also builds a prefixed tag and passes it to i_2.e.
 */
package app.work;

import H2.i_2;
import h0.o_2;

public abstract class ProcessUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        String str = o_2.f("ProcessUtils");
        i_2.e("tagWithPrefix(\"ProcessUtils\")", str);
    }
}
