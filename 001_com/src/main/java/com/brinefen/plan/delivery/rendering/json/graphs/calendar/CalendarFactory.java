/*
 * Groups sessions and registrations by calendar day and builds one Day of figures for each date
 * that has either. Dates come from the zone given by Formatters.timeZone, so the same data can
 * fall on different days under another setting.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.calendar;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The figures of each day with play or new players, the days in Formatting.Dates.TimeZone.
 */
@Singleton
public class CalendarFactory {

    private final PlanConfig config;
    private final Formatters formatters;

    @Inject
    public CalendarFactory(PlanConfig config, Formatters formatters) {
        this.config = config;
        this.formatters = formatters;
    }

    /**
     * @param date     the day as yyyy-MM-dd
     * @param dayStart when the day starts, epoch ms
     */
    public record Day(String date, long dayStart, long uniquePlayers, long newPlayers, long playtime, long sessions) {
    }

    /**
     * @param sessions      counted on the day they started
     * @param registrations when each new player registered
     */
    public List<Day> days(List<FinishedSession> sessions, List<Long> registrations) {
        ZoneId zone = Formatters.timeZone(config);
        Map<LocalDate, List<FinishedSession>> sessionsByDay = sessions.stream()
                .collect(Collectors.groupingBy(session -> Instant.ofEpochMilli(session.start()).atZone(zone).toLocalDate()));
        Map<LocalDate, Long> newByDay = registrations.stream()
                .collect(Collectors.groupingBy(registered -> Instant.ofEpochMilli(registered).atZone(zone).toLocalDate(), Collectors.counting()));
        // The TreeSet joins both key sets and sorts them, so the days come out in ascending order.
        // A day with only registrations still appears, with zero play.
        TreeSet<LocalDate> dates = new TreeSet<>(sessionsByDay.keySet());
        dates.addAll(newByDay.keySet());
        return dates.stream().map(date -> {
            List<FinishedSession> ofDay = sessionsByDay.getOrDefault(date, List.of());
            // On a day whose midnight falls in a daylight-saving gap, atStartOfDay gives the first
            // valid time of that day instead. uniquePlayers counts distinct UUIDs: three sessions
            // by two players give 2, while sessions gives 3.
            return new Day(date.toString(), date.atStartOfDay(zone).toInstant().toEpochMilli(),
                    ofDay.stream().map(FinishedSession::playerUUID).distinct().count(), newByDay.getOrDefault(date, 0L),
                    ofDay.stream().mapToLong(FinishedSession::getLength).sum(), ofDay.size());
        }).toList();
    }
}
