/*
 * Serializes a VexFwkImageSize into 8 native-order bytes, width then height, and writes them under
 * the key's tag. A value of another type throws ClassCastException, and null is rejected by the
 * encoder.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkImageSize;

public final class ImageSizeSetCommand implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), VexFwkImageSize.to((VexFwkImageSize) value));
    }
}
