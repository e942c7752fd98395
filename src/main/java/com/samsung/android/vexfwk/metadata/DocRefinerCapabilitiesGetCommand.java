/*
 * Decodes a doc refiner capabilities value by passing the buffer straight to
 * VexFwkDocRefinerCapabilities.from, which does all the parsing; the key argument is not used.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.docscan.VexFwkDocRefinerCapabilities;
import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class DocRefinerCapabilitiesGetCommand implements GetCommand {
    @Override
    public Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key) {
        return VexFwkDocRefinerCapabilities.from(buffer);
    }
}
