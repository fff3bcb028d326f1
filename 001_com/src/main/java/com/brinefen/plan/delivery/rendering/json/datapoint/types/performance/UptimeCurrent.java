/*
 * Reports how long one server has been up as of now, as a time amount, by delegating to
 * ServerUptimeCalculator instead of reading samples. supports narrows the filter to no player and
 * at most one server. getValue then uses the single named server, or the answering server when
 * none is named.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;

import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class UptimeCurrent implements PerformanceDatapoint<Long> {

    private final ServerInfo serverInfo;
    private final ServerUptimeCalculator serverUptimeCalculator;

    @Inject
    public UptimeCurrent(ServerInfo serverInfo, ServerUptimeCalculator serverUptimeCalculator) {
        this.serverInfo = serverInfo;
        this.serverUptimeCalculator = serverUptimeCalculator;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.TIME_AMOUNT;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.UPTIME_CURRENT;
    }

    // One server's uptime; the server answering when none is named.
    @Override
    public boolean supports(GenericFilter filter) {
        return filter.getPlayerUUID().isEmpty() && filter.getServerUUIDs().size() <= 1;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // Relies on supports having rejected filters with more than one server; any further UUID
        // would be ignored here.
        UUID serverUUID = filter.getServerUUIDs().isEmpty() ? serverInfo.getServerUUID() : filter.getServerUUIDs().get(0);
        // The current time is passed in, and the calculator's Optional is returned unchanged, so
        // an empty result reaches the caller as empty.
        return serverUptimeCalculator.getServerUptimeMillis(serverUUID, System.currentTimeMillis());
    }
}
