package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayersOnlineCurrent implements Datapoint<Long> {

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
        throw new UnsupportedOperationException("PlayersOnlineCurrent waits for the stored data of the storage issue");
    }
}
