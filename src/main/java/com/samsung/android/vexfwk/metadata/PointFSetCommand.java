/*
 * Serializes a PointF as eight bytes, x first and then y, each a four-byte float in native byte
 * order, and writes them under the key's tag. Values that are not a PointF, including null, are
 * ignored. Swapping the two puts would swap the coordinates for whatever reads these bytes.
 */
package com.samsung.android.vexfwk.metadata;

import android.graphics.PointF;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PointFSetCommand implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        if (obj instanceof PointF) {
            PointF pointF = (PointF) obj;
            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
            order.putFloat(pointF.x);
            order.putFloat(pointF.y);
            vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), order.array());
        }
    }
}
