/*
 * Keeps a lasting record of reported errors and then points the host logger at it. Each call
 * builds a header with the time, the plugin's version, and the server's name and version. It
 * appends the header and the full stack trace to a text file named after the throwable's class.
 * The version checker and formatters are taken lazily and resolved at the first error;
 * VersionChecker's constructor itself takes an ErrorLogger, so a direct dependency would be
 * circular. If the file cannot be written, the throwable still reaches the host logger with its
 * trace, so no error is dropped.
 */
package com.brinefen.plan.utilities.logging;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.server.PluginLogger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes each error with its stack trace into the logs folder, one file per kind of error, and tells the plugin logger.
 */
@Singleton
public class PluginErrorLogger implements ErrorLogger {

    private final PlanPlugin planPlugin;
    private final PluginLogger logger;
    private final PlanFiles files;
    private final ServerProperties serverProperties;
    private final Lazy<VersionChecker> versionChecker;
    private final Lazy<Formatters> formatters;

    @Inject
    public PluginErrorLogger(PlanPlugin planPlugin, PluginLogger logger, PlanFiles files, ServerProperties serverProperties, Lazy<VersionChecker> versionChecker, Lazy<Formatters> formatters) {
        this.planPlugin = planPlugin;
        this.logger = logger;
        this.files = files;
        this.serverProperties = serverProperties;
        this.versionChecker = versionChecker;
        this.formatters = formatters;
    }

    /**
     * Synchronized so that two errors of the same class reported from different threads append
     * whole entries to the shared file, never interleaved ones.
     */
    @Override
    public synchronized void error(Throwable throwable) {
        // A NullPointerException, for example, goes to NullPointerException.txt in the logs
        // folder, and every later one of that class is appended to the same file.
        File logFile = new File(files.getLogsFolder(), throwable.getClass().getSimpleName() + ".txt");
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String entry = formatters.get().date(System.currentTimeMillis()) + " Plan " + versionChecker.get().getCurrentVersion()
                + " on " + serverProperties.getName() + " " + serverProperties.getVersion() + "\n" + trace + "\n";
        try {
            // Creates the logs folder and any parents when missing, and does nothing when it
            // exists.
            Files.createDirectories(logFile.getParentFile().toPath());
            Files.writeString(logFile.toPath(), entry, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            logger.error(throwable + " (stack trace in " + logFile.getAbsolutePath() + ")");
        } catch (IOException e) {
            logger.error("Could not write " + logFile.getAbsolutePath() + ": " + e, throwable);
        }
    }
}
