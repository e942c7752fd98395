/*
 * Decodes every remaining byte of the buffer as UTF-8 into a String. Decoding consumes the buffer,
 * and an empty buffer gives an empty string.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class OutputPathGetCommand implements GetCommand {

    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key Key) {
        String value = StandardCharsets.UTF_8.decode(byteBuffer).toString();
        return value;
    }
}
