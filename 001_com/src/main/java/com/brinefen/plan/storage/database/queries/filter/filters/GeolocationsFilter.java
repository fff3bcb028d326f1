/*
 * Matches players by the country stored for them, read as a map from UUID to country name. The
 * options are those countries, deduplicated and sorted. When matching, the current country values
 * are passed to Filter.selected with the parameters, and the map is then scanned for players whose
 * country is in the selection.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players whose latest country is one of the selected; the options are the stored countries.
 */
@Singleton
public class GeolocationsFilter implements Filter {

    private final DBSystem dbSystem;
    private final SpecialGraphFactory specialGraphFactory;

    @Inject
    public GeolocationsFilter(DBSystem dbSystem, SpecialGraphFactory specialGraphFactory) {
        this.dbSystem = dbSystem;
        this.specialGraphFactory = specialGraphFactory;
    }

    @Override
    public String getKind() {
        return "countries";
    }

    @Override
    public Map<String, Object> getOptions() {
        // The TreeSet drops duplicate countries and sorts them; List.copyOf then gives the client
        // a plain list.
        return Map.of("options", List.copyOf(new TreeSet<>(countries().values())));
    }

    private Map<UUID, String> countries() {
        return dbSystem.getDatabase().query(PlayerQueries.fetchCountries());
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        // Fetched once, so the values given to Filter.selected and the players matched come from
        // the same read.
        Map<UUID, String> countries = countries();
        List<String> selected = Filter.selected(parameters, countries.values());
        return countries.entrySet().stream().filter(player -> selected.contains(player.getValue()))
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }
}
