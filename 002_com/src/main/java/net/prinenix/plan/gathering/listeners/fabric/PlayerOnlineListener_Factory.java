/*
 * Creates PlayerOnlineListener objects from eight injected dependencies: the join and leave event
 * consumers, a join address cache and validator, server info, the database system, the error
 * logger and the dedicated server. create stores one provider per dependency, and get resolves all
 * eight and passes them to newInstance. newInstance calls the constructor with the values in the
 * same order.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import net.minecraft.server.dedicated.DedicatedServer;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata; get still builds a new listener each time it is called.
 */
@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlayerOnlineListener_Factory implements Factory<PlayerOnlineListener> {
    private final Provider<PlayerJoinEventConsumer> joinEventConsumerProvider;

    private final Provider<PlayerLeaveEventConsumer> leaveEventConsumerProvider;

    private final Provider<JoinAddressCache> joinAddressCacheProvider;

    private final Provider<JoinAddressValidator> joinAddressValidatorProvider;

    private final Provider<ServerInfo> serverInfoProvider;

    private final Provider<DBSystem> dbSystemProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    // The dedicated server provider is the last field and the last argument everywhere in this
    // class, after the error logger.
    private final Provider<DedicatedServer> serverProvider;

    // The field assignments follow the parameter list. The providers are kept but not called, so
    // building the factory never touches the server or the database.
    private PlayerOnlineListener_Factory(Provider<PlayerJoinEventConsumer> joinEventConsumerProvider,
                                         Provider<PlayerLeaveEventConsumer> leaveEventConsumerProvider,
                                         Provider<JoinAddressCache> joinAddressCacheProvider,
                                         Provider<JoinAddressValidator> joinAddressValidatorProvider,
                                         Provider<ServerInfo> serverInfoProvider, Provider<DBSystem> dbSystemProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<DedicatedServer> serverProvider) {
        this.joinEventConsumerProvider = joinEventConsumerProvider;
        this.leaveEventConsumerProvider = leaveEventConsumerProvider;
        this.joinAddressCacheProvider = joinAddressCacheProvider;
        this.joinAddressValidatorProvider = joinAddressValidatorProvider;
        this.serverInfoProvider = serverInfoProvider;
        this.dbSystemProvider = dbSystemProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public PlayerOnlineListener get() {
        // Resolves the eight providers left to right, from the join consumer to the server. A
        // failing provider stops the chain, so later dependencies are never requested and no
        // listener is made.
        return newInstance(joinEventConsumerProvider.get(), leaveEventConsumerProvider.get(), joinAddressCacheProvider.get(), joinAddressValidatorProvider.get(), serverInfoProvider.get(), dbSystemProvider.get(), errorLoggerProvider.get(), serverProvider.get());
    }

    // The constructor is private, so this is how callers obtain the factory. It only stores the
    // references and calls none of the providers.
    public static PlayerOnlineListener_Factory create(
            Provider<PlayerJoinEventConsumer> joinEventConsumerProvider,
            Provider<PlayerLeaveEventConsumer> leaveEventConsumerProvider,
            Provider<JoinAddressCache> joinAddressCacheProvider,
            Provider<JoinAddressValidator> joinAddressValidatorProvider,
            Provider<ServerInfo> serverInfoProvider, Provider<DBSystem> dbSystemProvider,
            Provider<ErrorLogger> errorLoggerProvider, Provider<DedicatedServer> serverProvider) {
        return new PlayerOnlineListener_Factory(joinEventConsumerProvider, leaveEventConsumerProvider, joinAddressCacheProvider, joinAddressValidatorProvider, serverInfoProvider, dbSystemProvider, errorLoggerProvider, serverProvider);
    }

    // Each parameter type appears once, and the values go unchanged into the PlayerOnlineListener
    // constructor.
    public static PlayerOnlineListener newInstance(PlayerJoinEventConsumer joinEventConsumer,
                                                   PlayerLeaveEventConsumer leaveEventConsumer, JoinAddressCache joinAddressCache,
                                                   JoinAddressValidator joinAddressValidator, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger, DedicatedServer server) {
        return new PlayerOnlineListener(joinEventConsumer, leaveEventConsumer, joinAddressCache, joinAddressValidator, serverInfo, dbSystem, errorLogger, server);
    }
}
