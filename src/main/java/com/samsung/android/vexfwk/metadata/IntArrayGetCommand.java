/*
 * Copies every whole int left in the buffer into a new int[] through an int view. A 10-byte buffer
 * gives 10 / 4 = 2 ints, and fewer than four bytes gives null. The view does not move the buffer's
 * own position.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class IntArrayGetCommand implements GetCommand {

    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key Key) {
        int[] data = null;

        if (byteBuffer.asIntBuffer().remaining() == 0) {
            return null;
        }

        data = new int[byteBuffer.asIntBuffer().remaining()];
        byteBuffer.asIntBuffer().get(data);

        return data;
    }
}
