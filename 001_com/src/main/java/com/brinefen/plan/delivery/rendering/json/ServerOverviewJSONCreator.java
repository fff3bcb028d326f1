package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerOverviewJSONCreator {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;
    private final PluginLogger logger;
    private final Locale locale;
    private final ServerUptimeCalculator serverUptimeCalculator;
    private final Formatters formatters;

    @Inject
    public ServerOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, ServerSensor<?> sensor, PluginLogger logger, Locale locale, ServerUptimeCalculator serverUptimeCalculator, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.sensor = sensor;
        this.logger = logger;
        this.locale = locale;
        this.serverUptimeCalculator = serverUptimeCalculator;
        this.formatters = formatters;
    }
}
