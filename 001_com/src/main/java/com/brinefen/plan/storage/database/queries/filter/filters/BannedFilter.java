/*
 * Matches players by their banned flag, choosing between the two options through the shared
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
 * The players banned on some server, or on none.
 */
@Singleton
public class BannedFilter implements Filter {

    /**
     * One list serves both as the choices sent to the client and as the options handed to
     * byUserInfoState, so the two can't drift apart.
     */
    private static final List<String> OPTIONS = List.of("Banned", "Not banned");

    private final DBSystem dbSystem;

    @Inject
    public BannedFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "banned";
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", OPTIONS);
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return Filter.byUserInfoState(dbSystem, parameters, OPTIONS, PlayerQueries.UserInfo::banned);
    }
}
