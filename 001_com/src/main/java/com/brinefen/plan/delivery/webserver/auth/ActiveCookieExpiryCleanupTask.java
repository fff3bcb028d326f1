/*
 * A repeating task that, once a minute, drops the expired login cookies from ActiveCookieStore's
 * memory and from the database.
 */
package com.brinefen.plan.delivery.webserver.auth;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;
import net.prinenix.plugin.server.PluginLogger;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Logs out the users whose cookies have expired.
 */
@Singleton
public class ActiveCookieExpiryCleanupTask extends TaskSystem.Task {

    private final PlanConfig config;
    /**
     * Lazy, because ActiveCookieStore's own constructor takes this task; the store is fetched only
     * when run first calls get.
     */
    private final Lazy<ActiveCookieStore> activeCookieStore;
    private final Formatters formatters;
    private final PluginLogger logger;

    @Inject
    public ActiveCookieExpiryCleanupTask(PlanConfig config, Lazy<ActiveCookieStore> activeCookieStore, Formatters formatters, PluginLogger logger) {
        this.config = config;
        this.activeCookieStore = activeCookieStore;
        this.formatters = formatters;
        this.logger = logger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // The first run happens one minute after registration, and each following run one minute
        // after that.
        runnableFactory.runRepeating(this, 60000L, 60000L);
    }

    @Override
    public void run() {
        // Between two runs, an expired cookie may still sit in the store, but checkCookie already
        // refuses it by its expiry time.
        activeCookieStore.get().removeExpiredCookies();
    }
}
