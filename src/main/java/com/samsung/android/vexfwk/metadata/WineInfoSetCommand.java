/*
 * Encodes a VexFwkWineInfo value with VexFwkWineInfo.to and writes the result under the key's tag.
 * A value of another type fails the cast with ClassCastException.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo;

public final class WineInfoSetCommand implements SetCommand {
    @Override
    public void setValue(VexFwkMetadataNative nativeData, VexFwkMetadataNative.Key key, Object value) {
        nativeData.writeValues(VexFwkMetadataNative.Key.tagOf(key), VexFwkWineInfo.to((VexFwkWineInfo) value));
    }
}
