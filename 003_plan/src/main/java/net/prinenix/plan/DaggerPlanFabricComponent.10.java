/*
 * Wires the service graph of a statistics plugin running on a Fabric dedicated server. Each field
 * holds a provider for one service, and initialize11 links the gathering, listener, extension and
 * timed-task providers to the providers they depend on. Providers are passed by reference, so no
 * service instance is built here; an object is created when its provider's get is first called,
 * and its dependencies are resolved through their own providers at that moment. Most providers are
 * wrapped by DoubleCheck.provider, so every dependent shares one lazily created instance, while
 * FabricListenerSystem and FabricPingCounter are left unwrapped.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.component.ComponentSvc_Factory;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.extension.ExtensionServerDataUpdater;
import com.brinefen.plan.extension.ExtensionServerDataUpdater_Factory;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.extension.ExtensionSvc_Factory;
import com.brinefen.plan.extension.implementation.ExtensionRegister;
import com.brinefen.plan.extension.implementation.ExtensionRegister_Factory;
import com.brinefen.plan.extension.implementation.providers.gathering.ExtensionMetadataStorage;
import com.brinefen.plan.extension.implementation.providers.gathering.ExtensionMetadataStorage_Factory;
import com.brinefen.plan.extension.implementation.providers.gathering.GraphSamplers;
import com.brinefen.plan.extension.implementation.providers.gathering.GraphSamplers_Factory;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.JoinAddressValidator_Factory;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.gathering.PlayerGatheringTasks_Factory;
import com.brinefen.plan.gathering.StatisticsIdCache;
import com.brinefen.plan.gathering.StatisticsIdCache_Factory;
import com.brinefen.plan.gathering.cache.ExplosionCache;
import com.brinefen.plan.gathering.cache.ExplosionCache_Factory;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.cache.JoinAddressCache_Factory;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer_Factory;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer_Factory;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask_Factory_Factory;
import com.brinefen.plan.gathering.timed.ServerTPSCounter;
import com.brinefen.plan.gathering.timed.ServerTPSCounter_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_Factory;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideListenersFactory;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.function.Predicate;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerLevel;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.gathering.listeners.FabricListenerSystem;
import net.prinenix.plan.gathering.listeners.FabricListenerSystem_Factory;
import net.prinenix.plan.gathering.listeners.fabric.ChatListener;
import net.prinenix.plan.gathering.listeners.fabric.DeathEventListener;
import net.prinenix.plan.gathering.listeners.fabric.DeathEventListener_Factory;
import net.prinenix.plan.gathering.listeners.fabric.FabricAFKListener;
import net.prinenix.plan.gathering.listeners.fabric.FabricAFKListener_Factory;
import net.prinenix.plan.gathering.listeners.fabric.GameModeChangeListener;
import net.prinenix.plan.gathering.listeners.fabric.GameModeChangeListener_Factory;
import net.prinenix.plan.gathering.listeners.fabric.PlayerOnlineListener;
import net.prinenix.plan.gathering.listeners.fabric.PlayerOnlineListener_Factory;
import net.prinenix.plan.gathering.listeners.fabric.WorldChangeListener;
import net.prinenix.plan.gathering.listeners.fabric.WorldChangeListener_Factory;
import net.prinenix.plan.gathering.timed.FabricPingCounter;
import net.prinenix.plan.gathering.timed.FabricPingCounter_Factory;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * Its only content is the nested component implementation, whose fields and initializer hold the
 * whole provider graph.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

    /**
     * Keeps one provider per binding in package-private fields. Each factory keeps references to
     * the providers it was given, so the fields form a chain that is followed again on every get
     * call.
     */
    private static final class PlanFabricComponentImpl implements PlanFabricComponent {
        Provider<PlatformAbstractionLayer> abstractionLayerProvider;
        Provider<PlanFiles> planFilesProvider;
        Provider<PluginLogger> providePluginLoggerProvider;
        Provider<PlanConfig> planConfigProvider;
        Provider<Locale> provideLocaleProvider;
        Provider<RunnableFactory> provideRunnableFactoryProvider;
        Provider<ErrorLogger> provideErrorLoggerProvider;
        Provider<Processing> processingProvider;
        Provider<WorldAliasSettings> worldAliasSettingsProvider;
        Provider<FabricDBSystem> fabricDBSystemProvider;
        Provider<ServerServerInfo> serverServerInfoProvider;
        Provider<UUIDUtility> uUIDUtilityProvider;
        /**
         * Supplies the running DedicatedServer; PlayerOnlineListener and FabricPingCounter are the
         * dependents below that take it.
         */
        Provider<DedicatedServer> serverProvider;
        Provider<FabricSensor> fabricSensorProvider;
        Provider<DatapointStore> datapointStoreProvider;
        Provider<Exporter> exporterProvider;
        /**
         * PlayerJoinEventConsumer and PlayerLeaveEventConsumer both take this provider, so a join
         * and the later leave work against whatever instance it yields.
         */
        Provider<SessionCache> sessionCacheProvider;
        Provider<NicknameCache> nicknameCacheProvider;
        Provider<GeolocationCache> geolocationCacheProvider;
        Provider<ChatListener> chatListenerProvider;
        Provider<ExplosionCache> explosionCacheProvider;
        Provider<DeathEventListener> deathEventListenerProvider;
        Provider<FabricAFKListener> fabricAFKListenerProvider;
        Provider<GameModeChangeListener> gameModeChangeListenerProvider;
        Provider<JoinAddressValidator> joinAddressValidatorProvider;
        Provider<StatisticsIdCache> statisticsIdCacheProvider;
        Provider<ComponentSvc> componentSvcProvider;
        /**
         * A String predicate built from the plan config by SystemObjectProvidingModule;
         * ExtensionRegister is the only consumer that initialize11 wires to it.
         */
        Provider<Predicate<String>> provideExtensionEnabledConfigCheckProvider;
        Provider<ExtensionRegister> extensionRegisterProvider;
        Provider<ExtensionMetadataStorage> extensionMetadataStorageProvider;
        Provider<GraphSamplers> graphSamplersProvider;
        Provider<ExtensionSvc> extensionSvcProvider;
        Provider<PlayerGatheringTasks> playerGatheringTasksProvider;
        /**
         * Holds PlayerExtensionDataUpdateTask.Factory rather than a task, and
         * PlayerJoinEventConsumer receives the factory itself.
         */
        Provider<PlayerExtensionDataUpdateTask.Factory> factoryProvider2;
        Provider<PlayerJoinEventConsumer> playerJoinEventConsumerProvider;
        Provider<JoinAddressCache> joinAddressCacheProvider;
        Provider<PlayerLeaveEventConsumer> playerLeaveEventConsumerProvider;
        Provider<PlayerOnlineListener> playerOnlineListenerProvider;
        Provider<WorldChangeListener> worldChangeListenerProvider;
        /**
         * The Listeners object comes from the PlatformAbstractionLayer through
         * PlatformAbstractionLayerModule, and both FabricListenerSystem and FabricPingCounter
         * receive it.
         */
        Provider<Listeners> provideListenersProvider;
        /**
         * Not wrapped in DoubleCheck, so each get builds a new FabricListenerSystem. The six
         * listener providers it draws from are wrapped, so every such system still gets the same
         * listener instances.
         */
        Provider<FabricListenerSystem> fabricListenerSystemProvider;
        Provider<SystemUsageBuffer> systemUsageBufferProvider;
        /**
         * The counter is typed on ServerLevel and samples through FabricSensor and
         * SystemUsageBuffer, as wired at its assignment.
         */
        Provider<ServerTPSCounter<ServerLevel>> serverTPSCounterProvider;
        /**
         * Also unwrapped, so each get yields a fresh FabricPingCounter.
         */
        Provider<FabricPingCounter> fabricPingCounterProvider;
        Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

        /**
         * Statements run top to bottom because each create call captures the field's current
         * value. A provider must be assigned before any line that passes it on, or the factory
         * would keep a null reference. Fields read but not assigned here, such as
         * processingProvider, serverServerInfoProvider and chatListenerProvider, must already be
         * set when this method is called.
         */
        private void initialize11(final SystemObjectProvidingModule systemObjectProvidingModule, final PlatformAbstractionLayerModule platformAbstractionLayerModule, final ServerCommandModule serverCommandModule, final FabricServerPropertiesModule fabricServerPropertiesModule, final PlanPlugin planPluginParam, final PlatformAbstractionLayer abstractionLayerParam, final DedicatedServer serverParam, final FabricServerProperties serverPropertiesParam) {
            // Assigned first because DeathEventListener on the next line takes the explosion
            // cache.
            this.explosionCacheProvider = DoubleCheck.provider(ExplosionCache_Factory.create());
            // The raw Provider cast lets a provider typed for ServerServerInfo reach a parameter
            // with a different type argument, since Java generics do not treat a provider of a
            // subtype as a provider of its supertype. A wrong pairing would only show up as a
            // ClassCastException when get is called.
            this.deathEventListenerProvider = DoubleCheck.provider(DeathEventListener_Factory.create((Provider) serverServerInfoProvider, processingProvider, provideErrorLoggerProvider, explosionCacheProvider));
            this.fabricAFKListenerProvider = DoubleCheck.provider(FabricAFKListener_Factory.create(planConfigProvider, provideErrorLoggerProvider));
            // Takes the same four dependencies as WorldChangeListener further down: world aliases,
            // server info, database and error logger.
            this.gameModeChangeListenerProvider = DoubleCheck.provider(GameModeChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, provideErrorLoggerProvider));
            this.joinAddressValidatorProvider = DoubleCheck.provider(JoinAddressValidator_Factory.create(planConfigProvider));
            // Needs plan files and the database, so it is wired before the join and leave
            // consumers, which both take it.
            this.statisticsIdCacheProvider = DoubleCheck.provider(StatisticsIdCache_Factory.create(planFilesProvider, (Provider) fabricDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            this.componentSvcProvider = DoubleCheck.provider(ComponentSvc_Factory.create());
            // The module instance passed into this method is captured here, so that module must be
            // the one used for the whole component.
            this.provideExtensionEnabledConfigCheckProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory.create(systemObjectProvidingModule, planConfigProvider));
            // Must follow the predicate assignment above, because the register captures that
            // provider.
            this.extensionRegisterProvider = DoubleCheck.provider(ExtensionRegister_Factory.create(provideExtensionEnabledConfigCheckProvider));
            this.extensionMetadataStorageProvider = DoubleCheck.provider(ExtensionMetadataStorage_Factory.create((Provider) fabricDBSystemProvider));
            this.graphSamplersProvider = DoubleCheck.provider(GraphSamplers_Factory.create((Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, provideRunnableFactoryProvider, provideErrorLoggerProvider));
            // Takes twelve providers, including the register, metadata storage, graph samplers and
            // component service assigned just above. Moving this line earlier would hand the
            // factory null fields.
            this.extensionSvcProvider = DoubleCheck.provider(ExtensionSvc_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) fabricDBSystemProvider, componentSvcProvider, (Provider) serverServerInfoProvider, processingProvider, extensionRegisterProvider, extensionMetadataStorageProvider, graphSamplersProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            this.playerGatheringTasksProvider = DoubleCheck.provider(PlayerGatheringTasks_Factory.create());
            // Depends on extensionSvcProvider, so it can only be assigned once the extension
            // service exists.
            this.factoryProvider2 = DoubleCheck.provider(PlayerExtensionDataUpdateTask_Factory_Factory.create(planConfigProvider, playerGatheringTasksProvider, provideRunnableFactoryProvider, extensionSvcProvider));
            // Needs factoryProvider2, statisticsIdCacheProvider and extensionSvcProvider, so it is
            // placed after all three.
            this.playerJoinEventConsumerProvider = DoubleCheck.provider(PlayerJoinEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) fabricDBSystemProvider, provideErrorLoggerProvider, joinAddressValidatorProvider, geolocationCacheProvider, sessionCacheProvider, nicknameCacheProvider, datapointStoreProvider, statisticsIdCacheProvider, extensionSvcProvider, exporterProvider, factoryProvider2));
            // The join address cache goes to the leave consumer and to PlayerOnlineListener, but
            // not to the join consumer.
            this.joinAddressCacheProvider = DoubleCheck.provider(JoinAddressCache_Factory.create());
            this.playerLeaveEventConsumerProvider = DoubleCheck.provider(PlayerLeaveEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) fabricDBSystemProvider, provideErrorLoggerProvider, joinAddressCacheProvider, nicknameCacheProvider, sessionCacheProvider, datapointStoreProvider, statisticsIdCacheProvider, extensionSvcProvider, exporterProvider, playerGatheringTasksProvider));
            // The online listener combines both consumers, which is why it is wired only after
            // they are assigned. It also takes the join address cache and validator and the
            // dedicated server.
            this.playerOnlineListenerProvider = DoubleCheck.provider(PlayerOnlineListener_Factory.create(playerJoinEventConsumerProvider, playerLeaveEventConsumerProvider, joinAddressCacheProvider, joinAddressValidatorProvider, (Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, provideErrorLoggerProvider, serverProvider));
            this.worldChangeListenerProvider = DoubleCheck.provider(WorldChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, provideErrorLoggerProvider));
            // The module instance and the abstraction layer provider are captured here, so the
            // Listeners provider depends on both being set.
            this.provideListenersProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideListenersFactory.create(platformAbstractionLayerModule, abstractionLayerProvider));
            // Collects the chat, death, AFK, game mode, online and world change listeners together
            // with Listeners, which is why it comes after every listener assignment.
            this.fabricListenerSystemProvider = FabricListenerSystem_Factory.create(chatListenerProvider, deathEventListenerProvider, fabricAFKListenerProvider, gameModeChangeListenerProvider, playerOnlineListenerProvider, worldChangeListenerProvider, provideListenersProvider);
            this.systemUsageBufferProvider = DoubleCheck.provider(SystemUsageBuffer_Factory.create());
            // The explicit double casts through raw Provider widen the Fabric database and server
            // info providers to Provider<DBSystem> and Provider<ServerInfo>, the types this
            // factory is given.
            this.serverTPSCounterProvider = DoubleCheck.provider(ServerTPSCounter_Factory.create(fabricSensorProvider, systemUsageBufferProvider, (Provider<DBSystem>) (Provider) fabricDBSystemProvider, (Provider<ServerInfo>) (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            // Left unwrapped, so each get yields a new counter, while its config, database and
            // server dependencies remain the shared instances.
            this.fabricPingCounterProvider = FabricPingCounter_Factory.create(provideListenersProvider, planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, serverProvider);
            // Assigned last here; it needs only the extension service and config.
            this.extensionServerDataUpdaterProvider = DoubleCheck.provider(ExtensionServerDataUpdater_Factory.create(extensionSvcProvider, planConfigProvider));
        }
    }
}
