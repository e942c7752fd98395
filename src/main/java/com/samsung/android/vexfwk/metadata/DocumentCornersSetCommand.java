/*
 * Encodes a VexFwkDocumentCorners value with VexFwkDocumentCorners.to and writes the bytes into
 * the native metadata under the key's tag. A value of any other type fails the cast with
 * ClassCastException.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners;

public final class DocumentCornersSetCommand implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), VexFwkDocumentCorners.to((VexFwkDocumentCorners) value));
    }
}
