/*
 * Reads one int from the buffer at its position, using the buffer's byte order, and advances it by
 * four bytes. The key plays no part.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class IntGetCommandSecond implements GetCommand {
    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key key) {
        return Integer.valueOf(byteBuffer.getInt());
    }
}
