package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NetworkMetadataJSONResolver {

    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;
    private final DBSystem dbSystem;

    @Inject
    public NetworkMetadataJSONResolver(ServerInfo serverInfo, ServerSensor<?> sensor, DBSystem dbSystem) {
        this.serverInfo = serverInfo;
        this.sensor = sensor;
        this.dbSystem = dbSystem;
    }
}
