/*
 * Holds the moment part of a provider reply as an immutable value. Only momentId is required to be
 * non-null. Equality, hash and text form all cover the id, the title, the description and both
 * times.
 */
package app.appsearch.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * The moment part of a provider reply: id, title, description and time range.
 */
public final class MomentsProviderMomentData {
    private final String momentId;
    private final String title;
    private final String description;
    private final long startAt;
    private final long endAt;

    public MomentsProviderMomentData(String momentId, String title, String description, long startAt, long endAt) {
        Intrinsics.checkNotNullParameter(momentId, "momentId");
        this.momentId = momentId;
        // title and description are not checked, so either may be null.
        this.title = title;
        this.description = description;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public final String getMomentId() { return momentId; }
    public final String getTitle() { return title; }
    public final String getDescription() { return description; }
    public final long getStartAt() { return startAt; }
    public final long getEndAt() { return endAt; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MomentsProviderMomentData)) {
            return false;
        }
        MomentsProviderMomentData o = (MomentsProviderMomentData) other;
        // momentId is compared directly since it cannot be null. The nullable title and
        // description go through Objects.equals, so null matches null.
        return momentId.equals(o.momentId) && Objects.equals(title, o.title) && Objects.equals(description, o.description)
                && startAt == o.startAt && endAt == o.endAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Objects.hash(momentId, title, description, startAt, endAt);
    }

    @Override
    public String toString() {
        return "MomentsProviderMomentData(momentId=" + momentId + ", title=" + title + ", description=" + description
                + ", startAt=" + startAt + ", endAt=" + endAt + ")";
    }
}
