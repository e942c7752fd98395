/*
 * Holds a time frame as final fields. The Builder sets only the start and end times. The end is
 * stored in endTimMillis and read back by getEndTimeMillis.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.Objects;

/**
 * A time frame of an insight, from startTimeMillis to endTimMillis (the stored property name), with
 * an optional daily time.
 */
public class TimeDurationDataDocument {
    final String namespace;
    final String id;
    final long startTimeMillis;
    final long endTimMillis;
    final String dailyTime;

    public TimeDurationDataDocument(String namespace, String id, long startTimeMillis, long endTimMillis,
            String dailyTime) {
        this.namespace = namespace;
        // The id must be non-null. The Builder passes an empty string, which is accepted.
        this.id = Objects.requireNonNull(id);
        this.startTimeMillis = startTimeMillis;
        this.endTimMillis = endTimMillis;
        this.dailyTime = dailyTime;
    }

    public long getStartTimeMillis() { return startTimeMillis; }
    /**
     * The getter name differs from the field name, but both refer to the same end time.
     */
    public long getEndTimeMillis() { return endTimMillis; }
    public String getDailyTime() { return dailyTime; }

    /**
     * Builder for @see TimeDurationDataDocument.
     */
    public static final class Builder {
        private String mId = "";
        private long mStartTimeMillis;
        private long mEndTimeMillis;
        private String mDailyTime;

        public Builder setStartTimeMillis(long startTimeMillis) {
            mStartTimeMillis = startTimeMillis;
            return this;
        }

        public Builder setEndTimeMillis(long endTimeMillis) {
            mEndTimeMillis = endTimeMillis;
            return this;
        }

        public TimeDurationDataDocument build() {
            // Nothing checks that the end comes after the start. For example, start 5000 and end
            // 1000 are stored as given.
            return new TimeDurationDataDocument("ContextualInsightData", mId, mStartTimeMillis, mEndTimeMillis, mDailyTime);
        }
    }
}
