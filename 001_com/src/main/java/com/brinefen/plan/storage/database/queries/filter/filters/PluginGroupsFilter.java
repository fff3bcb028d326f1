/*
 * Gives one filter per group provider of the extensions, built on demand from the database.
 * PluginGroupsFilterQuery reads the providers of type "GROUP" and wraps each one with its plugin,
 * provider and group names. QueryFilters adds these filters to its map on every call, so groups
 * stored since the previous call are included.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ExtensionQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players in the selected groups of one group provider of an extension; there is one such filter per provider.
 */
public class PluginGroupsFilter implements Filter {

    private final DBSystem dbSystem;
    private final String plugin;
    private final String provider;
    private final List<String> groups;

    /**
     * Package-private and not injected; PluginGroupsFilterQuery creates these filters from the
     * stored providers.
     */
    PluginGroupsFilter(DBSystem dbSystem, String plugin, String provider, List<String> groups) {
        this.dbSystem = dbSystem;
        this.plugin = plugin;
        this.provider = provider;
        this.groups = groups;
    }

    @Override
    public String getKind() {
        // The plugin and provider make the kind unique per provider: plugin "Shop" and provider
        // "rank" give "pluginGroups-Shop-rank".
        return "pluginGroups-" + plugin + "-" + provider;
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("plugin", plugin, "provider", provider, "options", groups);
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        // A player in any selected group matches; each group is a separate query, and the results
        // are joined.
        Set<UUID> matching = new HashSet<>();
        for (String group : Filter.selected(parameters, groups)) {
            matching.addAll(dbSystem.getDatabase().query(ExtensionQueries.fetchPlayersWithValue(plugin, provider, group)));
        }
        return matching;
    }

    /**
     * Gives a filter for each group provider of the extensions' stored values.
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

        public List<Filter> getFilters() {
            return dbSystem.getDatabase().query(ExtensionQueries.fetchFilterOptions("GROUP")).stream()
                    .map(provider -> (Filter) new PluginGroupsFilter(dbSystem, (String) provider.get("plugin"), (String) provider.get("provider"),
                            ((List<?>) provider.get("options")).stream().map(String::valueOf).toList()))
                    .toList();
        }
    }
}
