/*
 * Creates ChatListener instances for dependency injection from four providers: server info, the
 * database system, the nickname cache and the error logger. create keeps the providers, and get
 * resolves all four on each call and passes them to newInstance. newInstance invokes the
 * ChatListener constructor with the values unchanged.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata; the factory holds no instance, so get by itself
 * returns a new ChatListener per call.
 */
@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChatListener_Factory implements Factory<ChatListener> {
    private final Provider<ServerInfo> serverInfoProvider;

    private final Provider<DBSystem> dbSystemProvider;

    private final Provider<NicknameCache> nicknameCacheProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    private ChatListener_Factory(Provider<ServerInfo> serverInfoProvider,
                                 Provider<DBSystem> dbSystemProvider, Provider<NicknameCache> nicknameCacheProvider,
                                 Provider<ErrorLogger> errorLoggerProvider) {
        this.serverInfoProvider = serverInfoProvider;
        this.dbSystemProvider = dbSystemProvider;
        this.nicknameCacheProvider = nicknameCacheProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public ChatListener get() {
        // Resolution order is server info, the database system, the nickname cache, then the error
        // logger. An exception from one provider leaves the rest unrequested.
        return newInstance(serverInfoProvider.get(), dbSystemProvider.get(), nicknameCacheProvider.get(), errorLoggerProvider.get());
    }

    public static ChatListener_Factory create(Provider<ServerInfo> serverInfoProvider,
                                              Provider<DBSystem> dbSystemProvider, Provider<NicknameCache> nicknameCacheProvider,
                                              Provider<ErrorLogger> errorLoggerProvider) {
        return new ChatListener_Factory(serverInfoProvider, dbSystemProvider, nicknameCacheProvider, errorLoggerProvider);
    }

    // Takes ready values, so tests or callers outside the graph can build a listener without any
    // Provider.
    public static ChatListener newInstance(ServerInfo serverInfo, DBSystem dbSystem,
                                           NicknameCache nicknameCache, ErrorLogger errorLogger) {
        return new ChatListener(serverInfo, dbSystem, nicknameCache, errorLogger);
    }
}
