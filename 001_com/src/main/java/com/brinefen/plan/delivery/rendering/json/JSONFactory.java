package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The JSON pieces that more than one route shares.
 */
@Singleton
public class JSONFactory {

    private final PlanConfig config;
    private final PluginLogger logger;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerUptimeCalculator serverUptimeCalculator;
    private final Graphs graphs;
    private final Formatters formatters;

    @Inject
    public JSONFactory(PlanConfig config, PluginLogger logger, Locale locale, DBSystem dbSystem, ServerInfo serverInfo, ServerUptimeCalculator serverUptimeCalculator, Graphs graphs, Formatters formatters) {
        this.config = config;
        this.logger = logger;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.serverUptimeCalculator = serverUptimeCalculator;
        this.graphs = graphs;
        this.formatters = formatters;
    }

    /**
     * When the server's newest stored session ended: JSON cached before it is stale.
     */
    public long latestDataTime(UUID serverUUID) {
        return dbSystem.getDatabase().query(SessionQueries.fetchLatestSessionEnd(serverUUID));
    }
}
