package com.brinefen.plan.storage.database.queries.filter;

import com.brinefen.plan.delivery.web.resolver.BadRequestException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
        if (!(parameters.get("selected") instanceof List<?> selected) || selected.isEmpty()) {
            throw new BadRequestException("give \"selected\" as a list of options");
        }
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
            if (value instanceof Number number) return number.longValue();
            if (value instanceof String text) return Long.parseLong(text);
        } catch (NumberFormatException e) {
            // Falls to the error below.
        }
        throw new BadRequestException("give \"" + name + "\" in epoch milliseconds");
    }
}
