/*
 * Shared view of a stay: entry/exit times, optional label and radius.
 */
package app.visits;

public interface TimedVisit {
    long getEgressTime();

    long getIngressTime();

    Integer getLabel();

    Double getRadius();
}
