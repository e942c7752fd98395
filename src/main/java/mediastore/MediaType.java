/*
 * Two-value enum that tags a media item as an image or a video.
 */
package mediastore;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    IMAGE,
    VIDEO;

    /**
     * Entry list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
