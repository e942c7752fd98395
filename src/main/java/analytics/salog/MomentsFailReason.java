/*
 * Enumerates the reasons a moment build can fail. The failure record carries one of them and
 * writes it by name into its log form.
 */
package analytics.salog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MomentsFailReason {
  FILTERED,
  ON_DEVICE_FAIL,
  MINIMUM_IMAGE_INSUFFICIENT,
  MINIMUM_CONTENTS_INSUFFICIENT,
  PASS_SOLUTION_FAIL,
  IMAGE_TAG_INSUFFICIENT,
  SYNC_TIME_NOT_ALLOWED;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
