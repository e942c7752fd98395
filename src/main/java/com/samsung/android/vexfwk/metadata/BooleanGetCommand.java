/*
 * Decodes a boolean by reading one byte from the buffer and advancing its position: a byte of 1
 * gives true, and any other byte gives false.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class BooleanGetCommand implements GetCommand {
    @Override
    public Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key) {
        if (buffer.get() == 1) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
