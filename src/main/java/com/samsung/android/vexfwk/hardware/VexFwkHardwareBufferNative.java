/*
 * Copies one plane of image data between a ByteBuffer and a HardwareBuffer through native code in
 * the common-jni.vexfwk.samsung library. The public Companion methods check their arguments and
 * require the ByteBuffer side to be direct. They then call private static native methods, passing
 * format and planeIdx through unchanged. The outer class exposes only the hardware-to-byte
 * direction as its own static method; the other direction is reached through Companion.
 */
package com.samsung.android.vexfwk.hardware;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.HardwareBuffer;

import com.samsung.android.vexfwk.VexFwkJniLoader;

import java.nio.ByteBuffer;

public final class VexFwkHardwareBufferNative {
    public static final Companion Companion = new Companion(null);
    /**
     * Runs during class initialization, which happens before either static native method of this
     * class can be invoked.
     */
    private static final boolean m_jniLoaded = VexFwkJniLoader.loadLibrary("common-jni.vexfwk.samsung");

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Private forwarders keep the native entry points behind the public checks below.
         */
        private final void copyByteBufferToHardwareBufferNative(ByteBuffer srcBuffer, HardwareBuffer dstBuffer, int format, int planeIdx) {
            VexFwkHardwareBufferNative.copyByteBufferToHardwareBufferNative(srcBuffer, dstBuffer, format, planeIdx);
        }

        private final void copyHardwareBufferToByteBufferNative(HardwareBuffer srcBuffer, ByteBuffer dstBuffer, int format, int planeIdx) {
            VexFwkHardwareBufferNative.copyHardwareBufferToByteBufferNative(srcBuffer, dstBuffer, format, planeIdx);
        }

        public final void copyByteBufferToHardwareBuffer(ByteBuffer srcBuffer, HardwareBuffer dstBuffer, int format, int planeIdx) {
            Intrinsics.checkNotNullParameter(srcBuffer, "srcBuffer");
            Intrinsics.checkNotNullParameter(dstBuffer, "dstBuffer");
            // JNI code can reach the memory of a direct buffer only, so a heap buffer is rejected
            // with IllegalArgumentException before native code runs.
            if (!srcBuffer.isDirect()) {
                throw new IllegalArgumentException("srcBuffer should be direct buffer");
            }
            copyByteBufferToHardwareBufferNative(srcBuffer, dstBuffer, format, planeIdx);
        }

        public final void copyHardwareBufferToByteBuffer(HardwareBuffer srcBuffer, ByteBuffer dstBuffer, int format, int planeIdx) {
            Intrinsics.checkNotNullParameter(srcBuffer, "srcBuffer");
            Intrinsics.checkNotNullParameter(dstBuffer, "dstBuffer");
            // The same direct-buffer rule applies here to the destination, the buffer the native
            // copy writes into.
            if (!dstBuffer.isDirect()) {
                throw new IllegalArgumentException("dstBuffer should be direct buffer");
            }
            copyHardwareBufferToByteBufferNative(srcBuffer, dstBuffer, format, planeIdx);
        }
    }

    /**
     * Static entry for callers that do not use Companion; the same null and direct-buffer checks
     * apply.
     */
    public static final void copyHardwareBufferToByteBuffer(HardwareBuffer hardwareBuffer, ByteBuffer byteBuffer, int format, int planeIdx) {
        Companion.copyHardwareBufferToByteBuffer(hardwareBuffer, byteBuffer, format, planeIdx);
    }

    private static final native void copyByteBufferToHardwareBufferNative(ByteBuffer byteBuffer, HardwareBuffer hardwareBuffer, int format, int planeIdx);

    private static final native void copyHardwareBufferToByteBufferNative(HardwareBuffer hardwareBuffer, ByteBuffer byteBuffer, int format, int planeIdx);
}
