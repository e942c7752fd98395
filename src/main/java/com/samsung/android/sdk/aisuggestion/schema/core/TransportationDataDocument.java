/*
 * Holds a trip's namespace, id, title, transport, departure and arrival places, and departure and
 * arrival dates and times. All are strings set once by the constructor. Nothing is parsed or
 * checked, so values may be null and the two date and time pairs need not agree.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

/**
 * A trip: title, means of transport, departure and arrival places, dates and times as text.
 */
public class TransportationDataDocument {
    final String namespace;
    final String id;
    final String title;
    final String transport;
    final String departureLocation;
    final String arrivalLocation;
    final String departureDate;
    final String departureTime;
    final String arrivalDate;
    final String arrivalTime;

    public TransportationDataDocument(String namespace, String id, String title, String transport,
            String departureLocation, String arrivalLocation, String departureDate, String departureTime,
            String arrivalDate, String arrivalTime) {
        this.namespace = namespace;
        this.id = id;
        this.title = title;
        this.transport = transport;
        this.departureLocation = departureLocation;
        this.arrivalLocation = arrivalLocation;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
    }
}
