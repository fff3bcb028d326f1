package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class TPSLowSpikes implements Datapoint<Long> {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public TPSLowSpikes(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.TPS_LOW_SPIKES;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        throw new UnsupportedOperationException("TPSLowSpikes waits for the stored data of the storage issue");
    }
}
