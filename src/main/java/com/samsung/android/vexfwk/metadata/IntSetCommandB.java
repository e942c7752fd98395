/*
 * Encodes an Integer as four native-order bytes and writes them under the key's tag; on a
 * little-endian device 1 becomes 01 00 00 00. Any non-Integer value, null included, writes
 * nothing.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntSetCommandB implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        if (value instanceof Integer) {
            byte[] array = new byte[4];
            ByteBuffer.wrap(array).order(ByteOrder.nativeOrder()).putInt(((Integer) value).intValue());
            nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), array);
        }
    }
}
