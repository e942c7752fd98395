/*
 * Encodes a Boolean metadata value as a single byte, 1 for true and 0 for false, and writes it
 * under the key's tag through writeValues. A value that is not a Boolean, including null, writes
 * nothing.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BooleanSetCommand implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        if (obj instanceof Boolean) {
            byte[] bArr = new byte[1];
            ByteBuffer order = ByteBuffer.wrap(bArr).order(ByteOrder.nativeOrder());
            if (((Boolean) obj).booleanValue()) {
                order.put((byte) 1);
            } else {
                order.put((byte) 0);
            }
            vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), bArr);
        }
    }
}
