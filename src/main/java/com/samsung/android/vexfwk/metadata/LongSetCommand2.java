/*
 * Encodes a Long as eight native-order bytes and writes them under the key's tag; on a
 * little-endian device 1L becomes 01 followed by seven zero bytes. Other types, including null,
 * write nothing.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LongSetCommand2 implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        if (value instanceof Long) {
            byte[] array = new byte[8];
            ByteBuffer.wrap(array).order(ByteOrder.nativeOrder()).putLong(((Long) value).longValue());
            nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), array);
        }
    }
}
