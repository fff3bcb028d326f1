/*
 * Connects to a MySQL or MariaDB server through the MariaDB driver, building the address and login
 * from config on every connection, so a config change applies to the next connection. SQLDB calls
 * getConnection for each query and transaction and does the rest of the work. Being a singleton,
 * the same instance is the one DBSystem enables and the one openDatabase hands out for MySQL.
 */
package com.brinefen.plan.storage.database;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;
import org.mariadb.jdbc.Driver;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A MySQL or MariaDB database that servers of a network share, reached with the settings under Database.MySQL.
 */
@Singleton
public class MySQLDB extends SQLDB {

    private final Locale locale;
    private final PlanConfig config;
    private final PlanFiles files;
    private final Lazy<ServerInfo> serverInfo;
    private final RunnableFactory runnableFactory;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final ApplicationDependencyManager applicationDependencyManager;

    @Inject
    public MySQLDB(Locale locale, PlanConfig config, PlanFiles files, Lazy<ServerInfo> serverInfo, RunnableFactory runnableFactory, PluginLogger logger, ErrorLogger errorLogger, ApplicationDependencyManager applicationDependencyManager) {
        this.locale = locale;
        this.config = config;
        this.files = files;
        this.serverInfo = serverInfo;
        this.runnableFactory = runnableFactory;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.applicationDependencyManager = applicationDependencyManager;
    }

    @Override
    protected Connection getConnection() throws SQLException {
        String url = "jdbc:mariadb://" + config.getString("Database.MySQL.Host", "localhost") + ":"
                + config.getString("Database.MySQL.Port", "3306") + "/" + config.getString("Database.MySQL.Database", "Plan")
                + "?" + config.getString("Database.MySQL.Launch_options", "connectTimeout=10000&socketTimeout=60000");
        // User and password go in Properties rather than in the address, so characters such as &
        // in them need no URL escaping.
        Properties properties = new Properties();
        properties.setProperty("user", config.getString("Database.MySQL.User", "root"));
        properties.setProperty("password", config.getString("Database.MySQL.Password", ""));
        // The driver is called directly: DriverManager does not see drivers inside a plugin's class loader.
        return new Driver().connect(url, properties);
    }

    @Override
    public DBType getType() {
        // SQLDB names its transaction thread and Schema picks the id column from this value.
        return DBType.MYSQL;
    }
}
