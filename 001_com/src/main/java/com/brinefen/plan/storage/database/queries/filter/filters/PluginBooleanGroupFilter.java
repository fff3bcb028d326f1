/*
 * Matches players by one stored yes/no value of an extension. The options are built from the
 * boolean providers' stored options as "plugin/provider/value" strings. Each selected string is
 * split back into its three parts to find the players holding that value, and the results of all
 * selections are joined.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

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
 * The players with a yes/no value of an extension: options are "plugin/provider/true" or "plugin/provider/false".
 */
@Singleton
public class PluginBooleanGroupFilter implements Filter {

    private final DBSystem dbSystem;

    @Inject
    public PluginBooleanGroupFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "pluginBooleanGroups";
    }

    private List<String> options() {
        // Each provider row's "options" entry is cast to a list and expands into one string per
        // value.
        return dbSystem.getDatabase().query(ExtensionQueries.fetchFilterOptions("BOOLEAN")).stream()
                .flatMap(provider -> ((List<?>) provider.get("options")).stream()
                        .map(value -> provider.get("plugin") + "/" + provider.get("provider") + "/" + value))
                .toList();
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", options());
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        Set<UUID> matching = new HashSet<>();
        for (String selected : Filter.selected(parameters, options())) {
            // The limit of 3 puts everything after the second slash into the value, so
            // "Shop/member/true" splits into Shop, member and true.
            String[] pluginProviderValue = selected.split("/", 3);
            matching.addAll(dbSystem.getDatabase().query(ExtensionQueries.fetchPlayersWithValue(pluginProviderValue[0], pluginProviderValue[1], pluginProviderValue[2])));
        }
        return matching;
    }
}
