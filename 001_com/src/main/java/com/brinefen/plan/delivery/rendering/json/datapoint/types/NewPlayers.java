package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NewPlayers implements Datapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public NewPlayers(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.NEW_PLAYERS;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        throw new UnsupportedOperationException("NewPlayers waits for the stored data of the storage issue");
    }
}
