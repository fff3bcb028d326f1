/*
 * Sums a player's playtime within the three weeks before the date. It turns that sum into a weekly
 * average measured against the threshold, and maps it onto 0 to 5 with 5 - 5 / (share + 1).
 * getGroup then puts the value into one of five named groups.
 */
package com.brinefen.plan.delivery.domain;

import com.brinefen.plan.gathering.domain.FinishedSession;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * How active a player is at a date, from their playtime in each of the three weeks before it: 0 for no play, 2.5 for
 * Time.Activity_index_threshold minutes a week, nearing 5 for much more.
 */
public record ActivityIndex(double value) {

    public static final String VERY_ACTIVE = "Very Active";
    public static final String ACTIVE = "Active";
    public static final String REGULAR = "Regular";
    public static final String IRREGULAR = "Irregular";
    public static final String INACTIVE = "Inactive";
    /**
     * The groups from the most active down.
     */
    public static final List<String> GROUPS = List.of(VERY_ACTIVE, ACTIVE, REGULAR, IRREGULAR, INACTIVE);

    private static final long WEEK = TimeUnit.DAYS.toMillis(7);

    /**
     * @param sessions      the player's sessions (others, and those outside the three weeks, are left out by the time)
     * @param thresholdMs   the weekly playtime of a regular player
     */
    public static ActivityIndex calculate(List<FinishedSession> sessions, long date, long thresholdMs) {
        long playtime = 0;
        for (FinishedSession session : sessions) {
            // Each session is clipped to the window from three weeks before the date up to the
            // date. A session that lies wholly outside ends at or before its clipped start and
            // adds nothing. For example, a session from four weeks ago to two weeks ago counts for
            // one week.
            long start = Math.max(session.start(), date - 3 * WEEK);
            long end = Math.min(session.end(), date);
            if (end > start) playtime += end - start;
        }
        // Example with a 60-minute threshold: 180 minutes over three weeks is 60 a week, a share
        // of 1, so the value is 5 - 5/2 = 2.5. A share of 3 gives 3.75.
        double weeklyShareOfThreshold = playtime / 3.0 / thresholdMs;
        return new ActivityIndex(5.0 - 5.0 / (weeklyShareOfThreshold + 1.0));
    }

    public String getGroup() {
        // Working back through the formula, the cut-offs fall at weekly shares of 3 (3.75), 1.5
        // (3.0), 2/3 (2.0) and 0.25 (1.0) of the threshold.
        if (value >= 3.75) return VERY_ACTIVE;
        if (value >= 3.0) return ACTIVE;
        if (value >= 2.0) return REGULAR;
        if (value >= 1.0) return IRREGULAR;
        return INACTIVE;
    }
}
