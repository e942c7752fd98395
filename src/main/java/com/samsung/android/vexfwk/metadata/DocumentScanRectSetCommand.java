/*
 * Serializes a VexFwkDocumentScanRect into 16 native-order bytes (left, top, right, bottom) and
 * writes them under the key's tag. A null value is rejected by the encoder, and other types fail
 * the cast.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentScanRect;

public final class DocumentScanRectSetCommand implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), VexFwkDocumentScanRect.to((VexFwkDocumentScanRect) value));
    }
}
