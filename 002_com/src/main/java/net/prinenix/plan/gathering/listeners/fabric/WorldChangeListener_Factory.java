/*
 * Builds WorldChangeListener instances from providers of world alias settings, server info, the
 * database system and the error logger. create keeps the four providers, get resolves them and
 * passes the values to newInstance, and newInstance calls the constructor with them. Its
 * dependencies and their order match those of GameModeChangeListener.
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

/**
 * The Singleton scope is metadata only; the factory stores no listener of its own.
 */
@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorldChangeListener_Factory implements Factory<WorldChangeListener> {
    private final Provider<WorldAliasSettings> worldAliasSettingsProvider;

    private final Provider<ServerInfo> serverInfoProvider;

    private final Provider<DBSystem> dbSystemProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    private WorldChangeListener_Factory(Provider<WorldAliasSettings> worldAliasSettingsProvider,
                                        Provider<ServerInfo> serverInfoProvider, Provider<DBSystem> dbSystemProvider,
                                        Provider<ErrorLogger> errorLoggerProvider) {
        this.worldAliasSettingsProvider = worldAliasSettingsProvider;
        this.serverInfoProvider = serverInfoProvider;
        this.dbSystemProvider = dbSystemProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public WorldChangeListener get() {
        // Each call asks all four providers in turn, starting with the alias settings, and returns
        // a newly built listener. An exception from any provider ends the call.
        return newInstance(worldAliasSettingsProvider.get(), serverInfoProvider.get(), dbSystemProvider.get(), errorLoggerProvider.get());
    }

    public static WorldChangeListener_Factory create(
            Provider<WorldAliasSettings> worldAliasSettingsProvider, Provider<ServerInfo> serverInfoProvider,
            Provider<DBSystem> dbSystemProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new WorldChangeListener_Factory(worldAliasSettingsProvider, serverInfoProvider, dbSystemProvider, errorLoggerProvider);
    }

    // Skips the providers entirely, so it can build a listener from values the caller already has.
    public static WorldChangeListener newInstance(WorldAliasSettings worldAliasSettings,
                                                  ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        return new WorldChangeListener(worldAliasSettings, serverInfo, dbSystem, errorLogger);
    }
}
