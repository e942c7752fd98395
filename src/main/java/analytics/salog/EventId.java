package analytics.salog;

import app.moments.textutil.SharedUtils;

import enums.EntryList;

public enum EventId {
  /**
   * EmptySALogData carries this id; the real records use the others.
   */
  INVALID_EVENT_ID,
  NBE0012,
  NBME0900,
  NBME0901;

  private static final EntryList ENTRIES = SharedUtils.enumEntries(values());
}
