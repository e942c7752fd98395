package app.appsearch.model;

import java.util.List;

/**
 * The weekly moments offered to other apps: each one as the provider shows a single moment.
 */
public final class WeeklyMomentsData {
    private final List<MomentsProviderData> weeklyMoments;

    public WeeklyMomentsData(List<MomentsProviderData> weeklyMoments) {
        this.weeklyMoments = weeklyMoments;
    }

    public List<MomentsProviderData> getWeeklyMoments() {
        return weeklyMoments;
    }
}
