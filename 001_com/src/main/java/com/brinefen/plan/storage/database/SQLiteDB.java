/*
 * Keeps all data in one local file and opens a new SQLite connection to it for every query and
 * transaction that SQLDB runs. The nested Factory is the injected way to get one: usingDefaultFile
 * points at database.db in the plugin folder, and usingFile points at any other file.
 */
package com.brinefen.plan.storage.database;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;
import org.sqlite.JDBC;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A database in one file.
 */
public class SQLiteDB extends SQLDB {

    private final File databaseFile;

    public SQLiteDB(File databaseFile) {
        this.databaseFile = databaseFile;
    }

    /**
     * The absolute path keeps the address independent of the working directory, and SQLite creates
     * the file on first open if it is missing.
     */
    @Override
    protected Connection getConnection() throws SQLException {
        // busy_timeout is in milliseconds, so a connection waits up to 10 seconds for another
        // connection's lock.
        Properties properties = new Properties();
        // Connections wait for each other's writes instead of failing.
        properties.setProperty("busy_timeout", "10000");
        // The driver is called directly: DriverManager does not see drivers inside a plugin's class loader.
        return new JDBC().connect("jdbc:sqlite:" + databaseFile.getAbsolutePath(), properties);
    }

    @Override
    public DBType getType() {
        return DBType.SQLITE;
    }

    /**
     * Opens the plugin's own database file.
     */
    @Singleton
    public static class Factory {

        private final Locale locale;
        private final PlanConfig config;
        private final PlanFiles files;
        private final Lazy<ServerInfo> serverInfo;
        private final RunnableFactory runnableFactory;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;
        private final ApplicationDependencyManager applicationDependencyManager;

        @Inject
        public Factory(Locale locale, PlanConfig config, PlanFiles files, Lazy<ServerInfo> serverInfo, RunnableFactory runnableFactory, PluginLogger logger, ErrorLogger errorLogger, ApplicationDependencyManager applicationDependencyManager) {
            this.locale = locale;
            this.config = config;
            this.files = files;
            this.serverInfo = serverInfo;
            this.runnableFactory = runnableFactory;
            this.logger = logger;
            this.errorLogger = errorLogger;
            this.applicationDependencyManager = applicationDependencyManager;
        }

        /**
         * The running SQLite database and any SQLite database opened by DBSystem.openDatabase come
         * from here, all over this one file.
         */
        public SQLiteDB usingDefaultFile() {
            return usingFile(files.getFileFromPluginFolder("database.db"));
        }

        public SQLiteDB usingFile(File file) {
            // Returns a new object on every call, with no executor until init runs; whoever asked
            // for it inits it and closes it.
            return new SQLiteDB(file);
        }
    }
}
