/*
 * Holds a mutable image width and height and converts them to and from the metadata byte form. The
 * static from and to forward to the single Companion instance. Companion.from reads two ints from
 * the buffer into the array constructor, and Companion.to writes width then height as 8
 * native-order bytes.
 */
package com.samsung.android.vexfwk.metadata.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VexFwkImageSize {
    public static final Companion Companion = new Companion(null);
    private static final int INT_COUNT = 2;
    private int height;
    private int width;

    public VexFwkImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Expects width, height in that order.
    public VexFwkImageSize(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Anything but a two-element array throws IllegalStateException.
        if (array.length != 2) {
            throw new IllegalStateException("Check failed.");
        }
        this.width = array[0];
        this.height = array[1];
    }

    public static VexFwkImageSize from(ByteBuffer byteBuffer) {
        return Companion.from(byteBuffer);
    }

    public static byte[] to(VexFwkImageSize vexFwkImageSize) {
        return Companion.to(vexFwkImageSize);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public static final class Companion implements IVexFwkMetadataType<VexFwkImageSize> {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public VexFwkImageSize from(ByteBuffer byteBuffer) {
            Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
            int[] values = new int[2];
            // Reads two ints at the buffer's position in its current byte order without moving the
            // source buffer's position. Fewer than two remaining ints throws
            // BufferUnderflowException.
            byteBuffer.asIntBuffer().get(values);
            return new VexFwkImageSize(values);
        }

        @Override
        public byte[] to(VexFwkImageSize vexFwkImageSize) {
            Intrinsics.checkNotNullParameter(vexFwkImageSize, "value");
            // Width then height, the order the array constructor reads back; for example, 640x480
            // on a little-endian device becomes 80 02 00 00 E0 01 00 00.
            ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
            buffer.putInt(vexFwkImageSize.getWidth());
            buffer.putInt(vexFwkImageSize.getHeight());
            byte[] bytes = buffer.array();
            Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            return bytes;
        }
    }
}
