package com.brinefen.plan;

import com.brinefen.plan.addons.placeholderapi.BukkitPlaceholderRegistrar;
import com.brinefen.plan.addons.placeholderapi.BukkitPlaceholderRegistrar_Factory;
import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.api.PlanAPI_PlanAPIHolder_Factory;
import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.delivery.DeliveryUtilities;
import com.brinefen.plan.delivery.DeliveryUtilities_Factory;
import com.brinefen.plan.delivery.export.ExportScheduler;
import com.brinefen.plan.delivery.export.ExportScheduler_Factory;
import com.brinefen.plan.delivery.export.ExportSystem;
import com.brinefen.plan.delivery.export.ExportSystem_Factory;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.delivery.web.ResourceSvc_Factory;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.WebServerSystem;
import com.brinefen.plan.delivery.webserver.WebServerSystem_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.GatheringUtilities_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.listeners.BukkitListenerSystem;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.placeholder.OperatorPlaceholders;
import com.brinefen.plan.placeholder.OperatorPlaceholders_Factory;
import com.brinefen.plan.placeholder.Placeholders;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.placeholder.PlanPlaceholders_Factory;
import com.brinefen.plan.placeholder.PlayerPlaceHolders;
import com.brinefen.plan.placeholder.PlayerPlaceHolders_Factory;
import com.brinefen.plan.placeholder.ServerPlaceHolders;
import com.brinefen.plan.placeholder.ServerPlaceHolders_Factory;
import com.brinefen.plan.placeholder.SessionPlaceHolders;
import com.brinefen.plan.placeholder.SessionPlaceHolders_Factory;
import com.brinefen.plan.placeholder.WorldTimePlaceHolders;
import com.brinefen.plan.placeholder.WorldTimePlaceHolders_Factory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.GameServerConfigSystem;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.ListenerSvc_Factory;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SchedulerSvc_Factory;
import com.brinefen.plan.settings.SettingsSvc;
import com.brinefen.plan.settings.SettingsSvc_Factory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import java.util.Set;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import org.bukkit.Server;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;
import plan.dagger.internal.SetFactory;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

@DaggerGenerated
public final class DaggerPlanBukkitComponent {

    private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
        Provider<PlanFiles> planFilesProvider;

        Provider<PlanConfig> planConfigProvider;

        Provider<Locale> provideLocaleProvider;

        Provider<Formatters> formattersProvider;

        Provider<PluginLogger> providePluginLoggerProvider;

        Provider<RunnableFactory> provideRunnableFactoryProvider;

        Provider<ErrorLogger> provideErrorLoggerProvider;

        Provider<VersionChecker> versionCheckerProvider;

        Provider<Processing> processingProvider;

        Provider<LocaleSystem> localeSystemProvider;

        Provider<BukkitDBSystem> bukkitDBSystemProvider;

        Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

        Provider<Addresses> addressesProvider;

        Provider<ActiveCookieStore> activeCookieStoreProvider;

        Provider<PublicHtmlFiles> publicHtmlFilesProvider;

        Provider<ServerServerInfo> serverServerInfoProvider;

        Provider<ResolverSvc> resolverSvcProvider;

        Provider<WebServer> provideWebserverProvider;

        Provider<UUIDUtility> uUIDUtilityProvider;

        Provider<Identifiers> identifiersProvider;

        Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

        Provider<Graphs> graphsProvider;

        Provider<GraphJSONCreator> graphJSONCreatorProvider;

        Provider<Playtime> playtimeProvider;

        Provider<AfkTime> afkTimeProvider;

        Provider<AfkTimePercentage> afkTimePercentageProvider;

        Provider<ServerOccupied> serverOccupiedProvider;

        Provider<WorldPie> worldPieProvider;

        Provider<MostActiveGameMode> mostActiveGameModeProvider;

        Provider<MostActiveWorld> mostActiveWorldProvider;

        Provider<ServerPie> serverPieProvider;

        Provider<UniquePlayersCount> uniquePlayersCountProvider;

        Provider<NewPlayers> newPlayersProvider;

        Provider<RegularPlayers> regularPlayersProvider;

        Provider<SessionCount> sessionCountProvider;

        Provider<SessionLengthAverage> sessionLengthAverageProvider;

        Provider<Deaths> deathsProvider;

        Provider<PlaytimePerPlayerAverage> playtimePerPlayerAverageProvider;

        Provider<BukkitSensor> bukkitSensorProvider;

        Provider<PlayersOnlinePeak> playersOnlinePeakProvider;

        Provider<PlayersOnlineCurrent> playersOnlineCurrentProvider;

        Provider<UptimeCurrent> uptimeCurrentProvider;

        Provider<Uptime> uptimeProvider;

        Provider<MobKills> mobKillsProvider;

        Provider<PlayerKills> playerKillsProvider;

        Provider<TPSAverage> tPSAverageProvider;

        Provider<RegistrationBin> registrationBinProvider;

        Provider<ImportSystem> importSystemProvider;

        Provider<QuerySvc> querySvcProvider;

        Provider<Exporter> exporterProvider;

        Provider<GameServerConfigSystem> gameServerConfigSystemProvider;

        Provider<CacheSystem> cacheSystemProvider;

        Provider<Listeners> provideListenersProvider;

        Provider<ComponentSvc> componentSvcProvider;

        Provider<ExtensionSvc> extensionSvcProvider;

        Provider<BukkitListenerSystem> bukkitListenerSystemProvider;

        Provider<Set<TaskSystem.Task>> setOfTaskProvider;

        Provider<TaskSystem> taskSystemProvider;

        Provider<WebServerSystem> webServerSystemProvider;

        Provider<ExportScheduler> exportSchedulerProvider;

        Provider<ExportSystem> exportSystemProvider;

        Provider<DeliveryUtilities> deliveryUtilitiesProvider;

        Provider<ResourceSvc> resourceSvcProvider;

        Provider<ListenerSvc> listenerSvcProvider;

        Provider<SettingsSvc> settingsSvcProvider;

        Provider<SchedulerSvc> schedulerSvcProvider;

        Provider<ApiServices> apiServicesProvider;

        Provider<PlanAPI.PlanAPIHolder> planAPIHolderProvider;

        Provider<GatheringUtilities> gatheringUtilitiesProvider;

        Provider<PlanSystem> planSystemProvider;

        Provider<OperatorPlaceholders> operatorPlaceholdersProvider;

        Provider<PlayerPlaceHolders> playerPlaceHoldersProvider;

        Provider<ServerPlaceHolders> serverPlaceHoldersProvider;

        Provider<SessionPlaceHolders> sessionPlaceHoldersProvider;

        Provider<WorldTimePlaceHolders> worldTimePlaceHoldersProvider;

        Provider<Set<Placeholders>> setOfPlaceholdersProvider;

        Provider<PlanPlaceholders> planPlaceholdersProvider;

        Provider<BukkitPlaceholderRegistrar> bukkitPlaceholderRegistrarProvider;

        @SuppressWarnings("unchecked")
        private void initialize12(final SystemObjectProvidingModule systemObjectModuleParam,
                final PlatformAbstractionLayerModule platformAbstractionModuleParam,
                final ServerCommandModule serverCommandModuleParam,
                final BukkitServerPropertiesModule serverPropertiesModuleParam,
                final PlanPlugin planParam,
                final PlatformAbstractionLayer abstractionLayerParam, final Server serverParam) {
            this.taskSystemProvider = DoubleCheck.provider(TaskSystem_Factory.create(provideRunnableFactoryProvider, setOfTaskProvider));
            this.webServerSystemProvider = DoubleCheck.provider(WebServerSystem_Factory.create(addressesProvider, activeCookieStoreProvider, registrationBinProvider, publicHtmlFilesProvider, provideWebserverProvider, providePluginLoggerProvider));
            this.exportSchedulerProvider = DoubleCheck.provider(ExportScheduler_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, exporterProvider, provideErrorLoggerProvider));
            this.exportSystemProvider = DoubleCheck.provider(ExportSystem_Factory.create(exporterProvider, exportSchedulerProvider, provideRunnableFactoryProvider));
            this.deliveryUtilitiesProvider = DoubleCheck.provider(DeliveryUtilities_Factory.create(addressesProvider, formattersProvider, graphsProvider, publicHtmlFilesProvider, graphJSONCreatorProvider));
            this.resourceSvcProvider = DoubleCheck.provider(ResourceSvc_Factory.create(publicHtmlFilesProvider, planConfigProvider, provideLocaleProvider, addressesProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            this.listenerSvcProvider = DoubleCheck.provider(ListenerSvc_Factory.create(provideListenersProvider));
            this.settingsSvcProvider = DoubleCheck.provider(SettingsSvc_Factory.create(planConfigProvider, provideErrorLoggerProvider));
            this.schedulerSvcProvider = DoubleCheck.provider(SchedulerSvc_Factory.create(processingProvider));
            this.apiServicesProvider = DoubleCheck.provider(ApiServices_Factory.create(componentSvcProvider, resolverSvcProvider, resourceSvcProvider, extensionSvcProvider, querySvcProvider, listenerSvcProvider, settingsSvcProvider, schedulerSvcProvider));
            this.planAPIHolderProvider = DoubleCheck.provider(PlanAPI_PlanAPIHolder_Factory.create((Provider) bukkitDBSystemProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            this.gatheringUtilitiesProvider = DoubleCheck.provider(GatheringUtilities_Factory.create((Provider) bukkitSensorProvider));
            this.planSystemProvider = DoubleCheck.provider(PlanSystem_Factory.create(planFilesProvider, (Provider) gameServerConfigSystemProvider, versionCheckerProvider, localeSystemProvider, (Provider) bukkitDBSystemProvider, cacheSystemProvider, (Provider) bukkitListenerSystemProvider, taskSystemProvider, (Provider) serverServerInfoProvider, webServerSystemProvider, processingProvider, importSystemProvider, exportSystemProvider, deliveryUtilitiesProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider, apiServicesProvider, planAPIHolderProvider, gatheringUtilitiesProvider));
            this.operatorPlaceholdersProvider = DoubleCheck.provider(OperatorPlaceholders_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.playerPlaceHoldersProvider = DoubleCheck.provider(PlayerPlaceHolders_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
            this.serverPlaceHoldersProvider = DoubleCheck.provider(ServerPlaceHolders_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider, serverUptimeCalculatorProvider));
            this.sessionPlaceHoldersProvider = DoubleCheck.provider(SessionPlaceHolders_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
            this.worldTimePlaceHoldersProvider = DoubleCheck.provider(WorldTimePlaceHolders_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, formattersProvider));
            this.setOfPlaceholdersProvider = setOfPlaceholdersBuilder(systemObjectModuleParam, platformAbstractionModuleParam, serverCommandModuleParam, serverPropertiesModuleParam, planParam, abstractionLayerParam, serverParam);
            this.planPlaceholdersProvider = DoubleCheck.provider(PlanPlaceholders_Factory.create((Provider) bukkitDBSystemProvider, setOfPlaceholdersProvider, identifiersProvider, providePluginLoggerProvider));
            this.bukkitPlaceholderRegistrarProvider = DoubleCheck.provider(BukkitPlaceholderRegistrar_Factory.create(planPlaceholdersProvider, planSystemProvider, provideErrorLoggerProvider));
        }

        SetFactory<Datapoint<?>> setOfDatapointOfObjectBuilder(
                SystemObjectProvidingModule systemObjectModuleParam,
                PlatformAbstractionLayerModule platformAbstractionModuleParam,
                ServerCommandModule serverCommandModuleParam,
                BukkitServerPropertiesModule serverPropertiesModuleParam, PlanPlugin planParam,
                PlatformAbstractionLayer abstractionLayerParam, Server serverParam) {
            return SetFactory.<Datapoint<?>>builder(46, 0).addProvider(playtimeProvider).addProvider(afkTimeProvider).addProvider(afkTimePercentageProvider).addProvider(serverOccupiedProvider).addProvider(worldPieProvider).addProvider(mostActiveGameModeProvider).addProvider(mostActiveWorldProvider).addProvider(serverPieProvider).addProvider(uniquePlayersCountProvider).addProvider(newPlayersProvider).addProvider(regularPlayersProvider).addProvider(sessionCountProvider).addProvider(sessionLengthAverageProvider).addProvider(deathsProvider).addProvider(playtimePerPlayerAverageProvider).addProvider(playersOnlinePeakProvider).addProvider(playersOnlineCurrentProvider).addProvider(uptimeCurrentProvider).addProvider(uptimeProvider).addProvider(mobKillsProvider).addProvider(playerKillsProvider).addProvider(tPSAverageProvider).addProvider(diskMaxProvider).addProvider(diskMinProvider).addProvider(cPUAverageProvider).addProvider(cPUImpactPerPlayerProvider).addProvider(mSPTAverageProvider).addProvider(mSPTJitterAverageProvider).addProvider(mSPTJitterMaxProvider).addProvider(mSPTImpactPerPlayerProvider).addProvider(mSPTImpactPerChunkProvider).addProvider(playersOnlineAverageProvider).addProvider(rAMAverageProvider).addProvider(entitiesAverageProvider).addProvider(entitiesPerChunkProvider).addProvider(chunksAverageProvider).addProvider(chunksPerPlayerProvider).addProvider(uniquePlayersPerDayAverageProvider).addProvider(newPlayerRetentionProvider).addProvider(tPSLowSpikesProvider).addProvider(downtimeProvider).addProvider(newPlayersPerDayAverageProvider).addProvider(playtimePerDayAverageProvider).addProvider(mSPTAverageWithLowTPSProvider).addProvider(mSPTMax95thWithLowTPSProvider).addProvider(mSPTMax95thProvider).build();
        }

        SetFactory<Filter> setOfFilterBuilder(SystemObjectProvidingModule systemObjectModuleParam, PlatformAbstractionLayerModule platformAbstractionModuleParam, ServerCommandModule serverCommandModuleParam, BukkitServerPropertiesModule serverPropertiesModuleParam, PlanPlugin planParam, PlatformAbstractionLayer abstractionLayerParam, Server serverParam) {
            return SetFactory.<Filter>builder(12, 0)
                    .addProvider(playedBetweenDateRangeFilterProvider)
                    .addProvider(registeredBetweenDateRangeFilterProvider)
                    .addProvider(operatorsFilterProvider)
                    .addProvider(bannedFilterProvider)
                    .addProvider(activityIndexNowFilterProvider)
                    .addProvider(joinAddressFilterProvider)
                    .addProvider(geolocationsFilterProvider)
                    .addProvider(pluginBooleanGroupFilterProvider)
                    .addProvider(playedOnServerFilterProvider)
                    .addProvider(playedOnDateFilterProvider)
                    .addProvider(activityIndexOnDateFilterProvider)
                    .addProvider(lastSeenBetweenDateRangeFilterProvider)
                    .build();
        }
    }
}
