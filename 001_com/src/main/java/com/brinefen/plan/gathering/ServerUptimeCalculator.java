package com.brinefen.plan.gathering;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerUptimeCalculator {

    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;

    @Inject
    public ServerUptimeCalculator(ServerInfo serverInfo, DBSystem dbSystem) {
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
    }
}
