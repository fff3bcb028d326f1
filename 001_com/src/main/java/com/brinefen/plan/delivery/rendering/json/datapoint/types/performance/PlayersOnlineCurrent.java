/*
 * Reports how many players are online now across the filtered servers, as a whole number. The
 * answering server is read live through the sensor. Every other named server is read from its
 * samples in the last GAP, so a server without a recent sample adds nothing.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.byServer;

@Singleton
public class PlayersOnlineCurrent implements PerformanceDatapoint<Long> {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;

    @Inject
    public PlayersOnlineCurrent(DBSystem dbSystem, ServerInfo serverInfo, ServerSensor<?> sensor) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.sensor = sensor;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.PLAYERS_ONLINE_CURRENT;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // The server answering counts its own players (a proxy: the network's) and is the one meant when none is named;
        // other servers count by their sample of the last minutes, none if they are down.
        List<UUID> servers = filter.getServerUUIDs();
        UUID thisServer = serverInfo.getServerUUID();
        // The live count is taken only when no server is named or this server is among those
        // named; otherwise this server contributes 0.
        long count = servers.isEmpty() || servers.contains(thisServer) ? sensor.getOnlinePlayerCount() : 0;
        // This server is removed here so it isn't counted twice, once live and once from its
        // stored samples.
        List<UUID> others = servers.stream().filter(server -> !server.equals(thisServer)).toList();
        if (others.isEmpty()) return Optional.of(count);
        // A server sampling each minute has a sample in this window while it runs. A server down
        // for longer than GAP has none and contributes 0.
        long now = System.currentTimeMillis();
        // Only each server's newest sample counts, which is the last one in its oldest-first list.
        // For example, latest samples of 5 and 8 plus a live count of 12 give 25.
        return Optional.of(count + byServer(dbSystem, new GenericFilter(now - GAP, now, null, others)).stream()
                .mapToLong(samples -> samples.get(samples.size() - 1).playersOnline()).sum());
    }
}
