/*
 * Answers the same activity group question as ActivityIndexNowFilter, but at the epoch millisecond
 * in the "date" parameter instead of now; only the kind, the options and the source of the time
 * differ.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players who were in the selected activity groups at the parameter "date" (epoch ms).
 */
@Singleton
public class ActivityIndexOnDateFilter extends ActivityIndexNowFilter {

    @Inject
    public ActivityIndexOnDateFilter(PlanConfig config, DBSystem dbSystem) {
        super(config, dbSystem);
    }

    @Override
    public String getKind() {
        return "activityIndexOnDate";
    }

    @Override
    public Map<String, Object> getOptions() {
        // dataRange returns an immutable Map.of, so it is copied into a HashMap before the groups
        // are added. The client gets the data range to pick a date from, along with the group
        // names.
        Map<String, Object> options = new HashMap<>(DateRangeFilter.dataRange(dbSystem));
        options.put("options", ActivityIndex.GROUPS);
        return options;
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return inGroupsAt(Filter.date(parameters, "date"), Filter.selected(parameters, ActivityIndex.GROUPS));
    }
}
