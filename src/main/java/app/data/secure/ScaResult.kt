package app.data.secure

/**
 * Outcome of setting up the policy manager: NOT_READY when the last sync is under 24 hours old.
 */
enum class ScaResult {
    NOT_READY,
    SUCCESS,
    FAIL,
}
