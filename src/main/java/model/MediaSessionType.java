package model;

/**
 * Kind of a media session; stored in subContentDB.media_session_type as MUSIC or VIDEO.
 */
public enum MediaSessionType {
    MUSIC,
    VIDEO
}
