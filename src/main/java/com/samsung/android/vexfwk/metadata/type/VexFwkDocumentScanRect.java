/*
 * Holds a document scan rectangle as four edges plus a width and height derived from them, and
 * converts it to and from its metadata byte form. The static from and to forward to the single
 * Companion instance. Companion.from reads four ints into the array constructor, and Companion.to
 * writes the edges back as 16 native-order bytes. Width and height are never encoded; they are
 * recomputed whenever an instance is built.
 */
package com.samsung.android.vexfwk.metadata.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VexFwkDocumentScanRect {
    public static final Companion Companion = new Companion(null);
    private static final int INT_COUNT = 4;
    private int bottom;
    private int height;
    private int left;
    private int right;
    private int top;
    private int width;

    // Expects left, top, right, bottom in that order.
    public VexFwkDocumentScanRect(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An array of any other length throws IllegalStateException before any field is set.
        if (array.length != 4) {
            throw new IllegalStateException("Check failed.");
        }
        this.left = array[0];
        this.top = array[1];
        this.right = array[2];
        this.bottom = array[3];
        // Both values are plain differences with no ordering check: [10, 20, 110, 70] gives width
        // 100 and height 50, while right less than left gives a negative width.
        this.width = array[2] - array[0];
        this.height = array[3] - array[1];
    }

    public static VexFwkDocumentScanRect from(ByteBuffer byteBuffer) {
        return Companion.from(byteBuffer);
    }

    public static byte[] to(VexFwkDocumentScanRect vexFwkDocumentScanRect) {
        return Companion.to(vexFwkDocumentScanRect);
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getWidth() {
        return this.width;
    }

    public static final class Companion implements IVexFwkMetadataType<VexFwkDocumentScanRect> {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public VexFwkDocumentScanRect from(ByteBuffer byteBuffer) {
            Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
            int[] values = new int[4];
            // The int view starts at the buffer's position and uses its current byte order, but it
            // does not advance the source buffer. Fewer than four remaining ints throws
            // BufferUnderflowException.
            byteBuffer.asIntBuffer().get(values);
            return new VexFwkDocumentScanRect(values);
        }

        @Override
        public byte[] to(VexFwkDocumentScanRect vexFwkDocumentScanRect) {
            Intrinsics.checkNotNullParameter(vexFwkDocumentScanRect, "value");
            // Four ints of four bytes each, written in the left, top, right, bottom order that the
            // constructor expects, so from can rebuild the rect when it reads the bytes in native
            // order.
            ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.nativeOrder());
            buffer.putInt(vexFwkDocumentScanRect.getLeft());
            buffer.putInt(vexFwkDocumentScanRect.getTop());
            buffer.putInt(vexFwkDocumentScanRect.getRight());
            buffer.putInt(vexFwkDocumentScanRect.getBottom());
            byte[] bytes = buffer.array();
            Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            return bytes;
        }
    }
}
