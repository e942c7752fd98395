package analytics.salog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SALogData {
    private final EventId eventId;

    /**
     * Private, so subclasses have to go through the marker constructor.
     */
    private SALogData(EventId eventId) {
        this.eventId = eventId;
    }

    public final EventId getEventId() {
        return this.eventId;
    }

    public abstract String toStringForLog();

    // Subclasses call this one and pass null as the marker.
    public SALogData(EventId eventId, DefaultConstructorMarker constructorMarker) {
        this(eventId);
    }
}
