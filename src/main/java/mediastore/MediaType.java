package mediastore;

import enums.EnumEntries;

import app.moments.textutil.SharedUtils;

public enum MediaType {
    /**
     * Declaration order fixes ordinal() and values(): IMAGE 0, VIDEO 1.
     */
    IMAGE,
    VIDEO;

    private static final EnumEntries $ENTRIES = SharedUtils.enumEntries(values());
}
