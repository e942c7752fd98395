/*
 * Pairs decoding a value from a ByteBuffer with encoding that value back to bytes.
 */
package com.samsung.android.vexfwk.metadata.type;

import java.nio.ByteBuffer;

public interface IVexFwkMetadataType<T> {
    T from(ByteBuffer byteBuffer);

    byte[] to(T t);
}
