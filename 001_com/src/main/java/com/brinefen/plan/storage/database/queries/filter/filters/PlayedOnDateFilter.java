/*
 * Reuses the overlap check of PlayedBetweenDateRangeFilter for one whole day, taking the day's
 * start from the "date" parameter instead of after and before. The options are still the data
 * range inherited from DateRangeFilter.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players online at some time of the day that starts at the parameter "date" (epoch ms, as the calendar's dayStart).
 */
@Singleton
public class PlayedOnDateFilter extends PlayedBetweenDateRangeFilter {

    @Inject
    public PlayedOnDateFilter(DBSystem dbSystem) {
        super(dbSystem);
    }

    @Override
    public String getKind() {
        return "playedOnDate";
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        long dayStart = Filter.date(parameters, "date");
        // The end is the day's last millisecond and is inclusive: a dayStart of 0 gives
        // 86,399,999.
        return getMatchingUUIDs(dayStart, dayStart + TimeUnit.DAYS.toMillis(1) - 1);
    }
}
