/*
 * Supplies the shutdown save on Sponge, where no call can tell whether the server is stopping.
 * Instead it listens for StoppingEngineEvent at Order.PRE and records the stop through
 * serverIsKnownToBeShuttingDown. When PlanSponge's own listener for the same event later calls
 * performSave, the stop is therefore already known. The dependencies go to ServerShutdownSave and
 * are also kept as fields.
 */
package com.brinefen.plan;

import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.spongepowered.api.Server;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.lifecycle.StoppingEngineEvent;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpongeServerShutdownSave extends ServerShutdownSave {

    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeServerShutdownSave(Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger) {
        super(locale, dbSystem, logger, errorLogger);
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    // Sponge 8 has no call that tells whether the server is stopping; it posts StoppingEngineEvent instead.
    @Override
    protected boolean checkServerShuttingDownStatus() {
        // Always false, so the stop is known only through the listener below; a save outside that
        // event treats the server as still running.
        return false;
    }

    // First of the stopping listeners, so that PlanSponge's save, later in the same event, knows the server stops.
    @Listener(order = Order.PRE)
    public void onServerStopping(StoppingEngineEvent<Server> event) {
        // Marks the stop in the superclass, where PlanSponge's performSave call later in this same
        // event will see it.
        serverIsKnownToBeShuttingDown();
    }
}
