/*
 * Turns a chain of filter steps into the set of matching player UUIDs. apply starts from every
 * stored player through AllPlayersFilter. For each step it looks the kind up in the map getFilters
 * builds and intersects the running set with that filter's result, so the steps act as an AND in
 * the order given. The map joins the injected filters with the extension group filters, which are
 * read from the database on every call.
 */
package com.brinefen.plan.storage.database.queries.filter;

import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The query's filters by kind; a chain of them starts from all players and each narrows the one before.
 */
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

    /**
     * One step of a chain, as /v1/query gives it.
     */
    public record Step(String kind, Map<String, Object> parameters) {
    }

    /**
     * Keyed by getKind in a TreeMap, so the kinds come out sorted. An extension group filter whose
     * kind equals an injected one replaces it, because it is put later.
     */
    public Map<String, Filter> getFilters() {
        Map<String, Filter> byKind = new TreeMap<>();
        filters.forEach(filter -> byKind.put(filter.getKind(), filter));
        // Asked each time: the extension groups change as extensions store values.
        pluginGroupsFilterQuery.getFilters().forEach(filter -> byKind.put(filter.getKind(), filter));
        return byKind;
    }

    /**
     * @throws BadRequestException naming the step with an unknown kind or broken parameters
     */
    public Set<UUID> apply(Collection<Step> chain) {
        Map<String, Filter> byKind = getFilters();
        // Copied into a HashSet because retainAll changes it; an empty chain returns every stored
        // player.
        Set<UUID> matched = new HashSet<>(allPlayersFilter.getMatchingUUIDs());
        // Steps are counted from 1 in the messages, so an unknown kind "x" in the second step
        // gives "Filter 2: no filter of kind x".
        int number = 0;
        for (Step step : chain) {
            number++;
            Filter filter = step == null || step.kind() == null ? null : byKind.get(step.kind());
            if (filter == null) throw new BadRequestException("Filter " + number + ": no filter of kind " + (step == null ? null : step.kind()));
            try {
                matched.retainAll(filter.getMatchingUUIDs(step.parameters() == null ? Map.of() : step.parameters()));
            } catch (BadRequestException e) {
                // Prefixes the filter's own message with the step number and kind, so the client
                // can tell which step's parameters failed.
                throw new BadRequestException("Filter " + number + " (" + step.kind() + "): " + e.getMessage());
            }
        }
        return matched;
    }
}
