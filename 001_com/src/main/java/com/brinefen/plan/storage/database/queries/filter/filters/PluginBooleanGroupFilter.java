package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players with a yes/no value of an extension; no extension stores values yet, so it matches no one.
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

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", List.of(), "note", "No extension stores values yet: this filter matches no one");
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return Set.of();
    }
}
