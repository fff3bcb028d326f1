/*
 * Gives the shared shutdown save Nukkit's answer to whether the server is stopping. The answer is
 * read from Server.isRunning at the moment PlanNukkit's onDisable calls performSave. The
 * dependencies go to ServerShutdownSave and are also kept as this class's own fields.
 */
package com.brinefen.plan;

import cn.nukkit.Server;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NukkitServerShutdownSave extends ServerShutdownSave {

    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public NukkitServerShutdownSave(Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger) {
        super(locale, dbSystem, logger, errorLogger);
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    // Nukkit stops running before it disables its plugins; a plugin disable while it runs leaves the sessions open.
    @Override
    protected boolean checkServerShuttingDownStatus() {
        // Negated because isRunning turns false once the stop has begun, and that is exactly when
        // the save should treat the players online as leaving.
        return !Server.getInstance().isRunning();
    }
}
