package com.samsung.android.vexfwk.metadata.params;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

/**
 * Encodes a value into native-order bytes and writes them under the key's tag.
 */
public interface SetCommand {
    void setValue(VexFwkMetadataNative metadata, VexFwkMetadataNative.Key key, Object value);
}
