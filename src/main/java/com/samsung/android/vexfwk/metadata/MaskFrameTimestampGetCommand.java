/*
 * Reads one 8-byte long at the buffer's position and returns it boxed. getLong throws
 * BufferUnderflowException if fewer than eight bytes remain.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class MaskFrameTimestampGetCommand implements GetCommand {

    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key key) {
        return byteBuffer.getLong();
    }
}
