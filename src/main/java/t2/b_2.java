/*
 * A window onto another c_2 list that copies no elements: its size is the length of the range, and
 * get maps each index onto the backing list by adding the start offset.
 */
package t2;

import app.token.TokenUtils;

import H2.Intrinsics;

import util.Logger2;

import java.util.RandomAccess;

public final class b_2 extends c_2 implements RandomAccess {
    public final c_2 c;
    public final int d;
    public final int e;

    public b_2(c_2 list, int fromIndex, int toIndex) {
        super();
        Intrinsics.f("list", list);
        this.c = list;
        this.d = fromIndex;
        Logger2.checkRange(fromIndex, toIndex, list.f());
        // Stores a length rather than an end index; fromIndex 2 and toIndex 5 give size 3, and
        // get(0..2) reads backing indices 2..4.
        this.e = toIndex - fromIndex;
    }

    @Override
    public final int f() {
        return this.e;
    }

    @Override
    public final Object get(int index) {
        int size = this.e;
        // Checks against the window size, so an index cannot reach backing elements outside the
        // range.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(TokenUtils.concatWithInts("index: ", index, size, ", size: "));
        }
        return this.c.get(this.d + index);
    }
}
