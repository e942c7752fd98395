/*
 * Writes a String's UTF-8 bytes under the key's tag, with no length prefix or terminator added.
 * Wrapping the array and calling array returns that same array. Non-String values write nothing.
 */
package com.samsung.android.vexfwk.metadata;

import com.samsung.android.vexfwk.metadata.params.SetCommand;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringSetCommand implements SetCommand {
    @Override
    public final void setValue(VexFwkMetadataNative vexFwkMetadataNative, VexFwkMetadataNative.Key key, Object obj) {
        if (obj instanceof String) {
            vexFwkMetadataNative.writeValues(VexFwkMetadataNative.Key.tagOf(key), ByteBuffer.wrap(((String) obj).getBytes(StandardCharsets.UTF_8)).array());
        }
    }
}
