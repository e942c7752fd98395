/*
 * Packs a Long into eight bytes in native byte order and writes them under the key's tag. Other
 * types and null write nothing. An Integer value is also skipped, because it is not a Long.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LongSetCommand implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        if (obj instanceof Long) {
            byte[] bArr = new byte[8];
            ByteBuffer.wrap(bArr).order(ByteOrder.nativeOrder()).putLong(((Long) obj).longValue());
            vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), bArr);
        }
    }
}
