/*
 * Decodes an image size from the buffer through VexFwkImageSize.from. The key is unused, so only
 * the buffer's position and contents decide the result.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.GetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkImageSize;

import java.nio.ByteBuffer;

public final class ImageSizeGetCommand implements GetCommand {
    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key key) {
        return VexFwkImageSize.from(byteBuffer);
    }
}
