package types;

/**
 * What the user was doing in a sub-content's act; stored in subContentDB.act_type under the
 * constant's name.
 */
public enum ActType {
    BOOKING,
    EATING,
    EXERCISING,
    LISTENING_TO_MUSIC,
    MOVING,
    PAYING,
    PLAYING_GAME,
    SLEEPING,
    SPEAKING_ON_PHONE,
    STAYING,
    TAKING_PICTURES,
    WATCHING_VIDEO,
    USER_CREATED,
    UNKNOWN
}
