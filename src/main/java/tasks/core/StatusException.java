package tasks.core;

import com.google.android.gms.common.api.Status;

/**
 * An {@link Exception} created from a {@link Status} object.
 *
 * <p>The message for this exception is the status code followed by the status message.
 */
public class StatusException extends Exception {

    /**
     * Creates a new {@link StatusException}
     *
     * @param status The given {@link Status} object
     */
    public StatusException(Status status) {
        // A null second part becomes empty, so the message then ends in ": " instead of "null".
        super(status.d + ": " + (status.e == null ? "" : status.e));
    }
}
