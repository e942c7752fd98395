package model;

/**
 * Kind of a sub-content's media item; stored in subContentDB.media_type under the constant's name.
 */
public enum MediaType {
    IMAGE,
    AUDIO,
    VIDEO,
    UNKNOWN
}
