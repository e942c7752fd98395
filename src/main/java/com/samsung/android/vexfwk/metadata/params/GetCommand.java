package com.samsung.android.vexfwk.metadata.params;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

import java.nio.ByteBuffer;

/**
 * Decodes the value of one key from its native-order bytes.
 */
public interface GetCommand {
    Object getValue(ByteBuffer buffer, VexFwkMetadataNative.Key key);
}
