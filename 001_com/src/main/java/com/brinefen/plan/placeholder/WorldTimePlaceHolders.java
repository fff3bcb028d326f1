/*
 * Registers world and game-mode playtime placeholders, all summed over every stored session of
 * this server. plan_world_time and its per-mode forms need a world as the parameter, while
 * plan_server_time per mode uses the times over all worlds. They are registered with plain
 * register, so the asking player is never used.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Time played on this server in a world (its name, or alias, as the parameter), per game mode or in all, and in each game mode over all worlds.
 */
@Singleton
public class WorldTimePlaceHolders implements Placeholders {

    private static final List<String> GAME_MODES = List.of("SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR");

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Formatters formatters;

    @Inject
    public WorldTimePlaceHolders(DBSystem dbSystem, ServerInfo serverInfo, Formatters formatters) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
    }

    @Override
    public void register(PlanPlaceholders placeholders) {
        // A session's times are keyed by world and then by game mode; a world not seen gives an
        // empty map, so 0, not null.
        placeholders.register("plan_world_time", request -> request.parameter() == null ? null
                : time(session -> session.worldTimes().getTimes().getOrDefault(request.parameter(), Map.of()).values().stream().mapToLong(Long::longValue).sum()));
        for (String gameMode : GAME_MODES) {
            // Locale.ROOT keeps the ending the same under any default locale; under a Turkish
            // locale, for example, SURVIVAL would otherwise lower-case with a dotless i.
            String ending = "_" + gameMode.toLowerCase(Locale.ROOT);
            placeholders.register("plan_world_time" + ending, request -> request.parameter() == null ? null
                    : time(session -> session.worldTimes().getTimes().getOrDefault(request.parameter(), Map.of()).getOrDefault(gameMode, 0L)));
            placeholders.register("plan_server_time" + ending, request -> time(session -> session.worldTimes().computeGMTimes().getOrDefault(gameMode, 0L)));
        }
    }

    private String time(ToLongFunction<FinishedSession> ofSession) {
        // Always this server's sessions; the parameter is never taken as a server here.
        return formatters.timeAmount(dbSystem.getDatabase().query(SessionQueries.fetchSessions(GenericFilter.server(serverInfo.getServerUUID())))
                .stream().mapToLong(ofSession).sum());
    }
}
