/*
 * Matches players by their operator flag, choosing between the two options through the shared
 * Filter.byUserInfoState helper.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players who are operators on some server, or on none.
 */
@Singleton
public class OperatorsFilter implements Filter {

    /**
     * Returned as the client's choices and passed unchanged to byUserInfoState, so the labels
     * offered and the labels the helper receives are the same list.
     */
    private static final List<String> OPTIONS = List.of("Operators", "Non operators");

    private final DBSystem dbSystem;

    @Inject
    public OperatorsFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "operators";
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", OPTIONS);
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        // The accessor given is the opped flag, which is all that separates this filter from
        // BannedFilter.
        return Filter.byUserInfoState(dbSystem, parameters, OPTIONS, PlayerQueries.UserInfo::opped);
    }
}
