/*
 * Registers player placeholders whose loaders each query the database afresh and format the
 * result. Most start from the player's sessions since a given time: sessions filters by player,
 * start and servers, and playtime sums the session lengths. Each timed variant looks back from the
 * moment it is answered.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A player's figures over all servers (plan_player_server_playtime: on this one).
 */
@Singleton
public class PlayerPlaceHolders implements Placeholders {

    private final Locale locale;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Formatters formatters;

    @Inject
    public PlayerPlaceHolders(Locale locale, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, Formatters formatters) {
        this.locale = locale;
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
    }

    @Override
    public void register(PlanPlaceholders placeholders) {
        // The first player row's registration date, formatted; with no row the answer is null, so
        // no value.
        placeholders.registerPlayer("plan_player_registered", player -> dbSystem.getDatabase()
                .query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, player, List.of())))
                .stream().findFirst().map(info -> formatters.date(info.registered())).orElse(null));
        placeholders.registerPlayer("plan_player_playtime", player -> formatters.timeAmount(playtime(sessions(player, 0, List.of()))));
        // Adds plan_player_playtime_day, _week and _month; _week, for example, sums sessions since
        // now minus 604,800,000 ms, taken when asked.
        PlanPlaceholders.SPANS.forEach((ending, span) -> placeholders.registerPlayer("plan_player_playtime" + ending,
                player -> formatters.timeAmount(playtime(sessions(player, System.currentTimeMillis() - span, List.of())))));
        // Only this server's sessions count here, unlike the other player placeholders.
        placeholders.registerPlayer("plan_player_server_playtime",
                player -> formatters.timeAmount(playtime(sessions(player, 0, List.of(serverInfo.getServerUUID())))));
        placeholders.registerPlayer("plan_player_sessions", player -> sessions(player, 0, List.of()).size());
        // Counts the entries in each session's player-kill list, whereas the mob kills and deaths
        // below sum numbers stored per session.
        placeholders.registerPlayer("plan_player_kills", player -> sessions(player, 0, List.of()).stream().mapToInt(session -> session.playerKills().size()).sum());
        placeholders.registerPlayer("plan_player_mob_kills", player -> sessions(player, 0, List.of()).stream().mapToInt(FinishedSession::mobKills).sum());
        placeholders.registerPlayer("plan_player_deaths", player -> sessions(player, 0, List.of()).stream().mapToInt(FinishedSession::deaths).sum());
        // Each of these two computes the index anew from all the player's sessions.
        placeholders.registerPlayer("plan_player_activity_index", player -> formatters.decimals(activityIndex(player).value()));
        placeholders.registerPlayer("plan_player_activity_group", player -> activityIndex(player).getGroup());
        // Fetches every player's country and picks this one; a player missing from the map gives
        // null.
        placeholders.registerPlayer("plan_player_country", player -> dbSystem.getDatabase().query(PlayerQueries.fetchCountries()).get(player));
        // The average of the stored periods' averages, in milliseconds.
        placeholders.registerPlayer("plan_player_ping", player -> dbSystem.getDatabase()
                .query(TPSQueries.fetchPing(new GenericFilter(0, Long.MAX_VALUE, player, List.of())))
                .stream().mapToDouble(TPSQueries.Ping::average).average().stream().mapToObj(formatters::decimals).findFirst().orElse(null));
    }

    private List<FinishedSession> sessions(UUID player, long after, List<UUID> servers) {
        // No upper time bound, so every session from after onward of the given servers is taken.
        return dbSystem.getDatabase().query(SessionQueries.fetchSessions(new GenericFilter(after, Long.MAX_VALUE, player, servers)));
    }

    private static long playtime(List<FinishedSession> sessions) {
        // Summed in milliseconds as a long; an empty list gives 0, which is still formatted rather
        // than treated as no value.
        return sessions.stream().mapToLong(FinishedSession::getLength).sum();
    }

    private ActivityIndex activityIndex(UUID player) {
        // The config gives minutes and defaults to 30, which becomes 1,800,000 ms for the index.
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        return ActivityIndex.calculate(sessions(player, 0, List.of()), System.currentTimeMillis(), threshold);
    }
}
