package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class UptimeCurrent implements Datapoint<Long> {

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

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        throw new UnsupportedOperationException("UptimeCurrent waits for the stored data of the storage issue");
    }
}
