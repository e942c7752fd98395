/*
 * Reads one int at the buffer's current position, in the buffer's own byte order, advances the
 * position by four and boxes the result.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class IntGetCommand2 implements GetCommand {
    @Override
    public Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key) {
        return Integer.valueOf(buffer.getInt());
    }
}
