/*
 * Decodes a document corners value by passing the buffer straight to VexFwkDocumentCorners.from,
 * which does the parsing; the key argument is ignored.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners;

import java.nio.ByteBuffer;

public final class DocumentCornersGetCommand implements GetCommand {
    @Override
    public Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key) {
        return VexFwkDocumentCorners.from(buffer);
    }
}
