/*
 * Reads an eight-byte long at the buffer's position, in the buffer's byte order, and advances the
 * position. The key is unused.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class LongGetCommand implements GetCommand {
    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key key) {
        return Long.valueOf(byteBuffer.getLong());
    }
}
