package com.brinefen.plan.storage.database.queries.filter;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter;

import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class QueryFilters {

    private final Set<Filter> filters;
    private final AllPlayersFilter allPlayersFilter;
    private final DBSystem dbSystem;
    private final PluginGroupsFilter.PluginGroupsFilterQuery pluginGroupsFilterQuery;

    @Inject
    public QueryFilters(Set<Filter> filters, AllPlayersFilter allPlayersFilter, DBSystem dbSystem, PluginGroupsFilter.PluginGroupsFilterQuery pluginGroupsFilterQuery) {
        this.filters = filters;
        this.allPlayersFilter = allPlayersFilter;
        this.dbSystem = dbSystem;
        this.pluginGroupsFilterQuery = pluginGroupsFilterQuery;
    }
}
