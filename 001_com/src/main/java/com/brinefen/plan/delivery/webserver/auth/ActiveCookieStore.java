package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ActiveCookieStore {

    private final ActiveCookieExpiryCleanupTask activeCookieExpiryCleanupTask;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Processing processing;
    private final PluginLogger logger;

    @Inject
    public ActiveCookieStore(ActiveCookieExpiryCleanupTask activeCookieExpiryCleanupTask, PlanConfig config, DBSystem dbSystem, Processing processing, PluginLogger logger) {
        this.activeCookieExpiryCleanupTask = activeCookieExpiryCleanupTask;
        this.config = config;
        this.dbSystem = dbSystem;
        this.processing = processing;
        this.logger = logger;
    }
}
