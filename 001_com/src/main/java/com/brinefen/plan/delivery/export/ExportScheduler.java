/*
 * Runs the periodic export. schedule() reads Export.Every_minutes and, when that value is
 * positive, hands exportPages to the RunnableFactory with the period as both the first delay and
 * the interval. Each run asks ServerInfo for the current server. It then has the Exporter write
 * either the network page (on a proxy) or that server's own page, and after that the players page,
 * each behind its own Export setting.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.identification.Server;

import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Exports the server's page (the network's on a proxy) and the players page every Export.Every_minutes, when on.
 */
@Singleton
public class ExportScheduler {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final RunnableFactory runnableFactory;
    private final Exporter exporter;
    private final ErrorLogger errorLogger;

    @Inject
    public ExportScheduler(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, RunnableFactory runnableFactory, Exporter exporter, ErrorLogger errorLogger) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.runnableFactory = runnableFactory;
        this.exporter = exporter;
        this.errorLogger = errorLogger;
    }

    public void schedule() {
        long minutes = config.getLong("Export.Every_minutes", 0);
        // Zero or a negative value schedules nothing, and 0 is also the default when the setting
        // is missing, so exports stay off.
        if (minutes <= 0) return;
        // The first run waits one full period: with 60 minutes, both the delay and the interval
        // are 3 600 000 ms.
        runnableFactory.runRepeating(this::exportPages, TimeUnit.MINUTES.toMillis(minutes), TimeUnit.MINUTES.toMillis(minutes));
    }

    void exportPages() {
        try {
            // The server is read on every run rather than once at scheduling, so each export uses
            // whatever ServerInfo holds at that moment.
            Server server = serverInfo.getServer();
            if (config.isTrue("Export.Server_page")) {
                if (server.proxy()) exporter.exportNetwork();
                else exporter.exportServer(server.name());
            }
            if (config.isTrue("Export.Players_page")) exporter.exportPlayers(server.uuid(), server.proxy());
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
