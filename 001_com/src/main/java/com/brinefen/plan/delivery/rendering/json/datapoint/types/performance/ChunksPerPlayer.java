package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ChunksPerPlayer implements Datapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public ChunksPerPlayer(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.CHUNKS_PER_PLAYER;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        throw new UnsupportedOperationException("ChunksPerPlayer waits for the stored data of the storage issue");
    }
}
