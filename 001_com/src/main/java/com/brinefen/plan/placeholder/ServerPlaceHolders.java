package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerPlaceHolders implements Placeholders {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Formatters formatters;
    private final ServerUptimeCalculator serverUptimeCalculator;

    @Inject
    public ServerPlaceHolders(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, Formatters formatters, ServerUptimeCalculator serverUptimeCalculator) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
        this.serverUptimeCalculator = serverUptimeCalculator;
    }
}
