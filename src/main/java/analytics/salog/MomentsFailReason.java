package analytics.salog;

import app.moments.textutil.SharedUtils;

import enums.EntryList;

public enum MomentsFailReason {
  FILTERED,
  ON_DEVICE_FAIL,
  MINIMUM_IMAGE_INSUFFICIENT,
  MINIMUM_CONTENTS_INSUFFICIENT,
  PASS_SOLUTION_FAIL,
  IMAGE_TAG_INSUFFICIENT,
  SYNC_TIME_NOT_ALLOWED;

  /**
   * Entry list is built once from values() when the enum loads.
   */
  private static final EntryList ENTRIES = SharedUtils.enumEntries(values());
}
