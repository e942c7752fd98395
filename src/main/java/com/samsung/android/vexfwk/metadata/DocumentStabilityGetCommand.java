/*
 * Decodes a document stability value by reading one int at the buffer's current position and
 * returning it as an Integer.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class DocumentStabilityGetCommand implements GetCommand {

    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key Key) {
        int value = byteBuffer.getInt();
        return value;
    }
}
