package com.brinefen.plan;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.pages.PageFactory;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.AllowedIpList;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList;
import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.configuration.WebserverLogMessages;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.identification.properties.BukkitServerProperties;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.file.JarResource;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;
import com.brinefen.plan.version.VersionChecker;

import java.io.File;
import java.util.Set;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import org.bukkit.Server;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Preconditions;
import plan.dagger.internal.Provider;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Generated Dagger component for the Bukkit plugin.
 */
@DaggerGenerated
public final class DaggerPlanBukkitComponent {
  private DaggerPlanBukkitComponent() {
  }

  public static PlanBukkitComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PlanBukkitComponent.Builder {
    private PlanPlugin plan;
    
    private PlatformAbstractionLayer abstractionLayer;
    
    private Server server;

    @Override
    public Builder plan(PlanPlugin plan) {
      this.plan = Preconditions.checkNotNull(plan);
      return this;
    }

    @Override
    public Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer) {
      this.abstractionLayer = Preconditions.checkNotNull(abstractionLayer);
      return this;
    }

    @Override
    public Builder server(Server server) {
      this.server = Preconditions.checkNotNull(server);
      return this;
    }

    @Override
    public PlanBukkitComponent build() {
      Preconditions.checkBuilderRequirement(plan, PlanPlugin.class);
      Preconditions.checkBuilderRequirement(abstractionLayer, PlatformAbstractionLayer.class);
      Preconditions.checkBuilderRequirement(server, Server.class);
      return new PlanBukkitComponentImpl(new SystemObjectProvidingModule(), new PlatformAbstractionLayerModule(), new ServerCommandModule(), new BukkitServerPropertiesModule(), plan, abstractionLayer, server);
    }
  }

  private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
    private final PlanBukkitComponentImpl planBukkitComponentImpl = this;

    Provider<String> provideMainCommandNameProvider;

    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanPlugin> planProvider;

    Provider<Server> serverProvider;

    Provider<BukkitServerProperties> bukkitServerPropertiesProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<VersionChecker> versionCheckerProvider;

    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    Provider<BukkitDBSystem> bukkitDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    Provider<AddressAllowList> addressAllowListProvider;

    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    Provider<IpAllowListMatcher> ipAllowListMatcherProvider;

    Provider<AllowedIpList> allowedIpListProvider;

    Provider<Addresses> addressesProvider;

    Provider<WebserverLogMessages> webserverLogMessagesProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    Provider<PublicHtmlFiles> publicHtmlFilesProvider;

    Provider<Theme> themeProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<PageFactory> pageFactoryProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    Provider<WebServer> provideWebserverProvider;

    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONFileStorage> jSONFileStorageProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    Provider<BarGraphFactory> barGraphFactoryProvider;

    Provider<CalendarFactory> calendarFactoryProvider;

    Provider<LineGraphFactory> lineGraphFactoryProvider;

    Provider<PieGraphFactory> pieGraphFactoryProvider;

    Provider<StackGraphFactory> stackGraphFactoryProvider;

    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

    Provider<Playtime> playtimeProvider;

    Provider<AfkTime> afkTimeProvider;

    Provider<AfkTimePercentage> afkTimePercentageProvider;

    Provider<ServerOccupied> serverOccupiedProvider;

    Provider<WorldTimesForFilter> worldTimesForFilterProvider;

    Provider<WorldPie> worldPieProvider;

    Provider<MostActiveGameMode> mostActiveGameModeProvider;

    Provider<MostActiveWorld> mostActiveWorldProvider;

    Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider;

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

    Provider<DiskMax> diskMaxProvider;

    Provider<DiskMin> diskMinProvider;

    Provider<CPUAverage> cPUAverageProvider;

    Provider<CPUImpactPerPlayer> cPUImpactPerPlayerProvider;

    Provider<MSPTAverage> mSPTAverageProvider;

    Provider<MSPTJitterAverage> mSPTJitterAverageProvider;

    Provider<MSPTJitterMax> mSPTJitterMaxProvider;

    Provider<MSPTImpactPerPlayer> mSPTImpactPerPlayerProvider;

    Provider<MSPTImpactPerChunk> mSPTImpactPerChunkProvider;

    Provider<PlayersOnlineAverage> playersOnlineAverageProvider;

    Provider<RAMAverage> rAMAverageProvider;

    Provider<EntitiesAverage> entitiesAverageProvider;

    Provider<EntitiesPerChunk> entitiesPerChunkProvider;

    Provider<ChunksAverage> chunksAverageProvider;

    Provider<ChunksPerPlayer> chunksPerPlayerProvider;

    Provider<UniquePlayersPerDayAverage> uniquePlayersPerDayAverageProvider;

    Provider<NewPlayerRetention> newPlayerRetentionProvider;

    Provider<TPSLowSpikes> tPSLowSpikesProvider;

    Provider<Downtime> downtimeProvider;

    Provider<NewPlayersPerDayAverage> newPlayersPerDayAverageProvider;

    Provider<PlaytimePerDayAverage> playtimePerDayAverageProvider;

    Provider<MSPTAverageWithLowTPS> mSPTAverageWithLowTPSProvider;

    Provider<MSPTMax95thWithLowTPS> mSPTMax95thWithLowTPSProvider;

    Provider<MSPTMax95th> mSPTMax95thProvider;

    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

    Provider<DatapointStore> datapointStoreProvider;

    Provider<SessionsJSONResolver> sessionsJSONResolverProvider;

    Provider<PlayersJSONResolver> playersJSONResolverProvider;

    Provider<PlayersTableJSONResolver> playersTableJSONResolverProvider;

    Provider<ServerOverviewJSONCreator> serverOverviewJSONCreatorProvider;

    Provider<OnlineActivityOverviewJSONCreator> onlineActivityOverviewJSONCreatorProvider;

    Provider<SessionsOverviewJSONCreator> sessionsOverviewJSONCreatorProvider;

    Provider<PlayerKillsJSONResolver> playerKillsJSONResolverProvider;

    Provider<PvPPvEJSONCreator> pvPPvEJSONCreatorProvider;

    Provider<PlayerBaseOverviewJSONCreator> playerBaseOverviewJSONCreatorProvider;

    Provider<PerformanceJSONCreator> performanceJSONCreatorProvider;

    Provider<ErrorsJSONResolver> errorsJSONResolverProvider;

    Provider<LocaleJSONResolver> localeJSONResolverProvider;

    Provider<PlayerJSONCreator> playerJSONCreatorProvider;

    Provider<PlayerJSONResolver> playerJSONResolverProvider;

    Provider<NetworkOverviewJSONCreator> networkOverviewJSONCreatorProvider;

    Provider<NetworkPlayerBaseOverviewJSONCreator> networkPlayerBaseOverviewJSONCreatorProvider;
  }
}
