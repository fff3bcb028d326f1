package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NewPlayerRetention implements Datapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public NewPlayerRetention(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.PERCENTAGE;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.NEW_PLAYER_RETENTION;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        throw new UnsupportedOperationException("NewPlayerRetention waits for the stored data of the storage issue");
    }
}
