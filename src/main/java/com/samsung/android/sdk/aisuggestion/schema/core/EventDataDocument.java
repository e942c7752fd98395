/*
 * Holds an event's namespace, id, title, location, and start and end dates and times. All are
 * strings set once by the constructor without parsing or checks, so their order and format are up
 * to the caller.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

/**
 * An event: title, location and its start and end dates and times as text.
 */
public class EventDataDocument {
    final String namespace;
    final String id;
    final String title;
    final String location;
    final String startDate;
    final String startTime;
    final String endDate;
    final String endTime;

    public EventDataDocument(String namespace, String id, String title, String location, String startDate,
            String startTime, String endDate, String endTime) {
        this.namespace = namespace;
        this.id = id;
        this.title = title;
        this.location = location;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
    }
}
