/*
 * Mutable holder of a size limit, an item list and four int counters that start at zero; items
 * starts empty and the constructor does not check or enforce maxSize.
 */
package app.data.secure;

import java.util.ArrayList;

public final class SyncBuffer {
    public final int maxSize;
    public final ArrayList items;
    public int startIndex;
    public int endIndex;
    public int pendingCount;
    public int retryCount;
    public int skipCount;

    public SyncBuffer(int maxSize) {
        this.maxSize = maxSize;
        this.items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.EmptyList.INSTANCE);
    }
}
