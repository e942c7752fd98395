/*
 * Decodes a scan rectangle by delegating to VexFwkDocumentScanRect.from, which reads four ints
 * from the buffer into a new rect; the key is ignored.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentScanRect;

import java.nio.ByteBuffer;

public final class DocumentScanRectGetCommand implements GetCommand {
    @Override
    public Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key) {
        return VexFwkDocumentScanRect.from(buffer);
    }
}
