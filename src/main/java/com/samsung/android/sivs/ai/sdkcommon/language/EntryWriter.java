package com.samsung.android.sivs.ai.sdkcommon.language;

import android.os.Parcel;

import java.util.function.BiConsumer;

/**
 * Writes one map entry to the parcel, key then value, both as strings. kind names the call site.
 */
public final class EntryWriter implements BiConsumer {
    public final Parcel parcel;
    public final int kind;

    public EntryWriter(Parcel parcel, int kind) {
        this.parcel = parcel;
        this.kind = kind;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        this.parcel.writeString((String) key);
        this.parcel.writeString((String) value);
    }
}
