/*
 * Result of a validation: valid, or one of the two insufficiency cases named by its constants.
 */
package mediastore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationResult {
    VALID,
    MINIMUM_IMAGE_INSUFFICIENT,
    MINIMUM_CONTENTS_INSUFFICIENT;

    /**
     * Entry list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
