/*
 * Lets the shared shutdown-save logic ask the Fabric dedicated server whether it is shutting down.
 * The superclass gets the locale, database system and loggers and does the saving, and this
 * subclass only supplies the status check.
 */
package net.prinenix.plan;

import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricServerShutdownSave extends ServerShutdownSave {

    private final DedicatedServer dedicatedServer;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public FabricServerShutdownSave(DedicatedServer dedicatedServer, Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger) {
        super(locale, dbSystem, logger, errorLogger);
        this.dedicatedServer = dedicatedServer;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * Reads the live server state on every call rather than a stored flag, so the answer flips as
     * soon as the server is told to stop.
     */
    @Override
    protected boolean checkServerShuttingDownStatus() {
        // The server stops running as it is told to stop, before it fires SERVER_STOPPING.
        return !dedicatedServer.isRunning();
    }
}
