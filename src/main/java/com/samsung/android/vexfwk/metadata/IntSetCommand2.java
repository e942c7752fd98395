/*
 * Encodes an Integer as four native-order bytes and writes them under the key's tag; for example 1
 * becomes 01 00 00 00 on a little-endian device. Non-Integer values, including null, write
 * nothing.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntSetCommand2 implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        if (value instanceof Integer) {
            byte[] array = new byte[4];
            ByteBuffer.wrap(array).order(ByteOrder.nativeOrder()).putInt(((Integer) value).intValue());
            nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), array);
        }
    }
}
