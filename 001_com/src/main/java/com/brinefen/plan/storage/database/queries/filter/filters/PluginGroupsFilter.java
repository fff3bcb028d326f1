package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players in the selected groups of an extension; no extension stores groups yet, so it matches no one.
 */
public class PluginGroupsFilter implements Filter {

    @Override
    public String getKind() {
        return "pluginGroups";
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", List.of(), "note", "No extension stores groups yet: this filter matches no one");
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return Set.of();
    }

    /**
     * Gives the group filters of the extensions' stored groups.
     */
    @Singleton
    public static class PluginGroupsFilterQuery {

        private final DBSystem dbSystem;
        private final ServerInfo serverInfo;

        @Inject
        public PluginGroupsFilterQuery(DBSystem dbSystem, ServerInfo serverInfo) {
            this.dbSystem = dbSystem;
            this.serverInfo = serverInfo;
        }

        // The extensions issue stores the groups that its filters come from; until then there is the one that matches no one.
        public List<Filter> getFilters() {
            return List.of(new PluginGroupsFilter());
        }
    }
}
