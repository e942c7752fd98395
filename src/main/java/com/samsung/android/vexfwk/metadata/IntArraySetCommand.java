/*
 * Packs an int[] into a native-order byte array of four bytes per element, so [1, 2] becomes 8
 * bytes, and writes it under the key's tag. Any other value, including null, is silently skipped
 * and nothing is written.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntArraySetCommand implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        if (value instanceof int[]) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(4 * ((int[]) value).length).order(ByteOrder.nativeOrder());
            byteBuffer.asIntBuffer().put((int[]) value);
            nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), byteBuffer.array());
        }
    }
}
