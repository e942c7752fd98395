/*
 * Decodes a touch point from the buffer as floats. With fewer than four bytes it returns null.
 * Otherwise it fills an array through a float view and builds a PointF from the first two floats,
 * and that view leaves the buffer's position unchanged.
 */
package com.samsung.android.vexfwk.metadata;

import android.graphics.PointF;

import com.samsung.android.vexfwk.metadata.params.GetCommand;

import java.nio.ByteBuffer;

public final class TouchCoordinateGetCommand implements GetCommand {

    @Override
    public final Object getValue(ByteBuffer byteBuffer, VexFwkMetadataNative.Key Key) {
        PointF value;

        if (byteBuffer.asIntBuffer().remaining() == 0) {
            return null;
        }

        float[] data = new float[byteBuffer.asFloatBuffer().remaining()];
        byteBuffer.asFloatBuffer().get(data);
        value = new PointF(data[0], data[1]);

        return value;
    }
}
