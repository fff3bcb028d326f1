package com.brinefen.plan;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.commands.PlanCommand_Factory;
import com.brinefen.plan.commands.TabCompleteCache;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands_Factory;
import com.brinefen.plan.commands.subcommands.DatabaseCommands;
import com.brinefen.plan.commands.subcommands.LinkCommands;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands;
import com.brinefen.plan.commands.subcommands.RegistrationCommands;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.component.ComponentSvc_Factory;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.export.Exporter_Factory;
import com.brinefen.plan.delivery.export.NetworkPageExporter;
import com.brinefen.plan.delivery.export.NetworkPageExporter_Factory;
import com.brinefen.plan.delivery.export.PlayerJSONExporter;
import com.brinefen.plan.delivery.export.PlayerPageExporter;
import com.brinefen.plan.delivery.export.PlayersPageExporter;
import com.brinefen.plan.delivery.export.PlayersPageExporter_Factory;
import com.brinefen.plan.delivery.export.ReactExporter;
import com.brinefen.plan.delivery.export.ReactExporter_Factory;
import com.brinefen.plan.delivery.export.ServerPageExporter;
import com.brinefen.plan.delivery.export.ServerPageExporter_Factory;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.extension.ExtensionSvc_Factory;
import com.brinefen.plan.extension.implementation.ExtensionRegister;
import com.brinefen.plan.extension.implementation.ExtensionRegister_Factory;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.JoinAddressValidator_Factory;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.gathering.PlayerGatheringTasks_Factory;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.cache.CacheSystem_Factory;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.cache.JoinAddressCache_Factory;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.NicknameCache_Factory;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.cache.SessionCache_Factory;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer_Factory;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer_Factory;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.bukkit.ChatListener;
import com.brinefen.plan.gathering.listeners.bukkit.ChatListener_Factory;
import com.brinefen.plan.gathering.listeners.bukkit.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.bukkit.PlayerOnlineListener_Factory;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask_Factory_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideListenersFactory;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.GameServerConfigSystem;
import com.brinefen.plan.settings.GameServerConfigSystem_Factory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.changes.ConfigUpdater;
import com.brinefen.plan.settings.config.changes.ConfigUpdater_Factory;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.function.Predicate;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import org.bukkit.Server;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

@DaggerGenerated
public final class DaggerPlanBukkitComponent {
  private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
    Provider<String> provideMainCommandNameProvider;

    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    Provider<BukkitDBSystem> bukkitDBSystemProvider;

    Provider<Theme> themeProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<DatapointStore> datapointStoreProvider;

    Provider<RootJSONResolver> rootJSONResolverProvider;

    Provider<TabCompleteCache> tabCompleteCacheProvider;

    Provider<GeolocationCache> geolocationCacheProvider;

    Provider<ImportSystem> importSystemProvider;

    Provider<LinkCommands> linkCommandsProvider;

    Provider<RegistrationCommands> registrationCommandsProvider;

    Provider<Status> statusProvider;

    Provider<PluginStatusCommands> pluginStatusCommandsProvider;

    Provider<DatabaseCommands> databaseCommandsProvider;

    Provider<PlayerJSONExporter> playerJSONExporterProvider;

    Provider<PlayerPageExporter> playerPageExporterProvider;

    Provider<PlayersPageExporter> playersPageExporterProvider;

    Provider<ServerPageExporter> serverPageExporterProvider;

    Provider<NetworkPageExporter> networkPageExporterProvider;

    Provider<ReactExporter> reactExporterProvider;

    Provider<Exporter> exporterProvider;

    Provider<DataUtilityCommands> dataUtilityCommandsProvider;

    Provider<PlanCommand> planCommandProvider;

    Provider<ConfigUpdater> configUpdaterProvider;

    Provider<GameServerConfigSystem> gameServerConfigSystemProvider;

    Provider<SessionCache> sessionCacheProvider;

    Provider<NicknameCache> nicknameCacheProvider;

    Provider<CacheSystem> cacheSystemProvider;

    Provider<Listeners> provideListenersProvider;

    Provider<JoinAddressValidator> joinAddressValidatorProvider;

    Provider<ComponentSvc> componentSvcProvider;

    Provider<Predicate<String>> provideExtensionEnabledConfigCheckProvider;

    Provider<ExtensionRegister> extensionRegisterProvider;

    Provider<ExtensionSvc> extensionSvcProvider;

    Provider<PlayerGatheringTasks> playerGatheringTasksProvider;

    Provider<PlayerExtensionDataUpdateTask.Factory> factoryProvider2;

    Provider<PlayerJoinEventConsumer> playerJoinEventConsumerProvider;

    Provider<JoinAddressCache> joinAddressCacheProvider;

    Provider<PlayerLeaveEventConsumer> playerLeaveEventConsumerProvider;

    Provider<PlayerOnlineListener> playerOnlineListenerProvider;

    Provider<ChatListener> chatListenerProvider;

    private void initialize10(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final BukkitServerPropertiesModule bukkitServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Server serverParam) {
      this.playersPageExporterProvider = DoubleCheck.provider(PlayersPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, rootJSONResolverProvider));
      this.serverPageExporterProvider = DoubleCheck.provider(ServerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, rootJSONResolverProvider, (Provider) serverServerInfoProvider));
      this.networkPageExporterProvider = DoubleCheck.provider(NetworkPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, rootJSONResolverProvider));
      this.reactExporterProvider = DoubleCheck.provider(ReactExporter_Factory.create(planFilesProvider, planConfigProvider, rootJSONResolverProvider, assetVersionsProvider, bundleAddressCorrectionProvider));
      this.exporterProvider = DoubleCheck.provider(Exporter_Factory.create(planConfigProvider, playerJSONExporterProvider, playerPageExporterProvider, playersPageExporterProvider, serverPageExporterProvider, networkPageExporterProvider, reactExporterProvider));
      this.dataUtilityCommandsProvider = DoubleCheck.provider(DataUtilityCommands_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, identifiersProvider, formattersProvider, exporterProvider, importSystemProvider, processingProvider));
      this.planCommandProvider = DoubleCheck.provider(PlanCommand_Factory.create(provideMainCommandNameProvider, provideLocaleProvider, provideColorSchemeProvider, confirmationProvider, tabCompleteCacheProvider, importSystemProvider, linkCommandsProvider, registrationCommandsProvider, pluginStatusCommandsProvider, databaseCommandsProvider, dataUtilityCommandsProvider, planConfigProvider, provideErrorLoggerProvider));
      this.configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(providePluginLoggerProvider, provideErrorLoggerProvider));
      this.gameServerConfigSystemProvider = DoubleCheck.provider(GameServerConfigSystem_Factory.create(planFilesProvider, planConfigProvider, configUpdaterProvider, themeProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.sessionCacheProvider = DoubleCheck.provider(SessionCache_Factory.create());
      this.nicknameCacheProvider = DoubleCheck.provider(NicknameCache_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      this.cacheSystemProvider = DoubleCheck.provider(CacheSystem_Factory.create(tabCompleteCacheProvider, sessionCacheProvider, nicknameCacheProvider, geolocationCacheProvider, provideJSONStorageProvider));
      this.provideListenersProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideListenersFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.joinAddressValidatorProvider = DoubleCheck.provider(JoinAddressValidator_Factory.create(planConfigProvider));
      this.componentSvcProvider = DoubleCheck.provider(ComponentSvc_Factory.create());
      this.provideExtensionEnabledConfigCheckProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideExtensionEnabledConfigCheckFactory.create(systemObjectProvidingModuleParam, planConfigProvider));
      this.extensionRegisterProvider = DoubleCheck.provider(ExtensionRegister_Factory.create(provideExtensionEnabledConfigCheckProvider));
      this.extensionSvcProvider = DoubleCheck.provider(ExtensionSvc_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) bukkitDBSystemProvider, componentSvcProvider, (Provider) serverServerInfoProvider, processingProvider, extensionRegisterProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.playerGatheringTasksProvider = DoubleCheck.provider(PlayerGatheringTasks_Factory.create());
      this.factoryProvider2 = DoubleCheck.provider(PlayerExtensionDataUpdateTask_Factory_Factory.create(planConfigProvider, playerGatheringTasksProvider, provideRunnableFactoryProvider, extensionSvcProvider));
      this.playerJoinEventConsumerProvider = DoubleCheck.provider(PlayerJoinEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, joinAddressValidatorProvider, geolocationCacheProvider, sessionCacheProvider, nicknameCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, factoryProvider2));
      this.joinAddressCacheProvider = DoubleCheck.provider(JoinAddressCache_Factory.create());
      this.playerLeaveEventConsumerProvider = DoubleCheck.provider(PlayerLeaveEventConsumer_Factory.create(processingProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, joinAddressCacheProvider, nicknameCacheProvider, sessionCacheProvider, datapointStoreProvider, extensionSvcProvider, exporterProvider, playerGatheringTasksProvider));
      this.playerOnlineListenerProvider = PlayerOnlineListener_Factory.create(playerJoinEventConsumerProvider, playerLeaveEventConsumerProvider, joinAddressValidatorProvider, joinAddressCacheProvider, (Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider, statusProvider, provideErrorLoggerProvider);
      this.chatListenerProvider = ChatListener_Factory.create((Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider, nicknameCacheProvider, provideErrorLoggerProvider);
    }
  }
}
