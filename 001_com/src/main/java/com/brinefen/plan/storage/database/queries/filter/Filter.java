/*
 * Defines the contract for filter kinds that select player UUIDs from JSON-parsed parameters,
 * along with shared static helpers. The helpers validate those parameters and throw
 * BadRequestException on bad input. byUserInfoState ties them together: it validates the
 * selection, reads every player's per-server state and maps each player to one of two options.
 */
package com.brinefen.plan.storage.database.queries.filter;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * One step of a query: the players that match its parameters, as parsed from JSON (strings, numbers and lists).
 */
public interface Filter {

    String getKind();

    /**
     * What the parameters may be: the choices to select from, or the date range of the data.
     */
    Map<String, Object> getOptions();

    /**
     * @throws BadRequestException for missing or broken parameters
     */
    Set<UUID> getMatchingUUIDs(Map<String, Object> parameters);

    /**
     * The parameter "selected": at least one of the options.
     */
    static List<String> selected(Map<String, Object> parameters, Collection<String> options) {
        // A missing key, a value that is not a list and an empty list are all rejected.
        if (!(parameters.get("selected") instanceof List<?> selected) || selected.isEmpty()) {
            throw new BadRequestException("give \"selected\" as a list of options");
        }
        // Elements are turned into text with String.valueOf, so a JSON number 1 must match an
        // option "1". The first unknown element raises the error.
        List<String> chosen = selected.stream().map(String::valueOf).toList();
        chosen.stream().filter(option -> !options.contains(option)).findFirst().ifPresent(unknown -> {
            throw new BadRequestException(unknown + " is not one of " + options);
        });
        return chosen;
    }

    /**
     * A date parameter in epoch milliseconds, given as a number or a string of one.
     */
    static long date(Map<String, Object> parameters, String name) {
        Object value = parameters.get(name);
        try {
            // A fractional number is truncated, so 1.5 gives 1. A missing value, any other type,
            // or text that does not parse ends at the error below.
            if (value instanceof Number number) return number.longValue();
            if (value instanceof String text) return Long.parseLong(text);
        } catch (NumberFormatException e) {
            // Falls to the error below.
        }
        throw new BadRequestException("give \"" + name + "\" in epoch milliseconds");
    }

    /**
     * The players whose state on some server is the first option, or on none the second, as selected.
     */
    static Set<UUID> byUserInfoState(DBSystem dbSystem, Map<String, Object> parameters, List<String> options, Predicate<PlayerQueries.UserInfo> state) {
        List<String> selected = selected(parameters, options);
        // User info is read for the range 0 to Long.MAX_VALUE with no servers. Per-server rows
        // merge by logical OR, so a player opped on one of two servers counts as the first option:
        // true picks option 0 and false picks option 1. Players without user info rows never
        // appear.
        return dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))).stream()
                .collect(Collectors.toMap(PlayerQueries.UserInfo::uuid, state::test, Boolean::logicalOr))
                .entrySet().stream().filter(player -> selected.contains(options.get(player.getValue() ? 0 : 1)))
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }
}
