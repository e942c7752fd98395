/*
 * Converts a VexFwkDocRefinerCapabilities value with its to method and writes the result under the
 * key's tag. The cast is unchecked, so a value of any other type throws ClassCastException.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.docscan.VexFwkDocRefinerCapabilities;
import com.samsung.android.vexfwk.metadata.params.SetCommand;

public final class DocRefinerCapabilitiesSetCommand implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), VexFwkDocRefinerCapabilities.to((VexFwkDocRefinerCapabilities) obj));
    }
}
