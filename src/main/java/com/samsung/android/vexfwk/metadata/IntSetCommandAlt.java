/*
 * Writes an Integer as four native-order bytes under the key's tag. Any other type, or null,
 * writes nothing. For example, 256 on a little-endian device becomes 00 01 00 00.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntSetCommandAlt implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        if (obj instanceof Integer) {
            byte[] bArr = new byte[4];
            ByteBuffer.wrap(bArr).order(ByteOrder.nativeOrder()).putInt(((Integer) obj).intValue());
            vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), bArr);
        }
    }
}
