/*
 * Decodes the buffer into a VexFwkWineInfo through its from method and ignores the key. How many
 * bytes are consumed depends on that decoder.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo;

import java.nio.ByteBuffer;

public final class WineInfoGetCommand implements GetCommand {
    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key key) {
        return VexFwkWineInfo.from(byteBuffer);
    }
}
