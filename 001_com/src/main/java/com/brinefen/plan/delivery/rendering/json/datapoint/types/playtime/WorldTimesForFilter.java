package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WorldTimesForFilter {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public WorldTimesForFilter(DBSystem dbSystem, ServerInfo serverInfo) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    public WorldTimes getWorldTimes(GenericFilter filter) {
        throw new UnsupportedOperationException("World times wait for the stored sessions of the storage issue");
    }
}
