/*
 * Shared placeholder record tagged INVALID_EVENT_ID, with nothing to log.
 */
package analytics.salog;

public final class EmptySALogData extends SALogData {
    public static final EmptySALogData INSTANCE = new EmptySALogData();

    private EmptySALogData() {
        super(EventId.INVALID_EVENT_ID, null);
    }

    @Override
    public String toStringForLog() {
        // Contributes no text to the log.
        return "";
    }
}
