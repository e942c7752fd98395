package types;

/**
 * Kind of a moment's sub-content; stored in subContentDB.content_type under the constant's name.
 */
public enum ContentType {
    CALENDAR_EVENT,
    CALL_LOG,
    MEDIA,
    MESSAGE,
    MOBILE_APPLICATION,
    MEDIA_SESSION,
    LISTENING_MUSIC,
    WATCHING_VIDEO,
    REP_LOCATION,
    UNKNOWN
}
