/*
 * Supplies GameModeChangeListener instances by resolving four dependencies: world alias settings,
 * server info, the database system and the error logger. create stores their providers, and get
 * asks each one for a value and passes the results to newInstance. newInstance forwards the values
 * to the constructor in that fixed order.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GameModeChangeListener_Factory implements Factory<GameModeChangeListener> {
    // The world alias settings provider comes first here, whereas the ChatListener factory starts
    // with server info. Each factory follows its own constructor's parameter order.
    private final Provider<WorldAliasSettings> worldAliasSettingsProvider;

    private final Provider<ServerInfo> serverInfoProvider;

    private final Provider<DBSystem> dbSystemProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    private GameModeChangeListener_Factory(Provider<WorldAliasSettings> worldAliasSettingsProvider,
                                           Provider<ServerInfo> serverInfoProvider, Provider<DBSystem> dbSystemProvider,
                                           Provider<ErrorLogger> errorLoggerProvider) {
        this.worldAliasSettingsProvider = worldAliasSettingsProvider;
        this.serverInfoProvider = serverInfoProvider;
        this.dbSystemProvider = dbSystemProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public GameModeChangeListener get() {
        // Four provider lookups happen per call, left to right. Because nothing is cached, two get
        // calls give two separate listeners.
        return newInstance(worldAliasSettingsProvider.get(), serverInfoProvider.get(), dbSystemProvider.get(), errorLoggerProvider.get());
    }

    public static GameModeChangeListener_Factory create(
            Provider<WorldAliasSettings> worldAliasSettingsProvider, Provider<ServerInfo> serverInfoProvider,
            Provider<DBSystem> dbSystemProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new GameModeChangeListener_Factory(worldAliasSettingsProvider, serverInfoProvider, dbSystemProvider, errorLoggerProvider);
    }

    // Takes the resolved values directly and performs no checks before calling the constructor.
    public static GameModeChangeListener newInstance(WorldAliasSettings worldAliasSettings,
                                                     ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        return new GameModeChangeListener(worldAliasSettings, serverInfo, dbSystem, errorLogger);
    }
}
