/*
 * Event ids that tag each log record; INVALID_EVENT_ID marks the empty placeholder.
 */
package analytics.salog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EventId {
  INVALID_EVENT_ID,
  NBE0012,
  NBME0900,
  NBME0901;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
