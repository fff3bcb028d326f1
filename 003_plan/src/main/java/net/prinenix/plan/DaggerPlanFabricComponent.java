/*
 * Assembles the dependency graph for the Fabric server build of the plugin. A caller gets a
 * Builder from builder(), passes it four runtime objects that cannot be made here (the PlanPlugin,
 * the PlatformAbstractionLayer, the DedicatedServer and the FabricServerProperties), then calls
 * build(). build() checks that all four were set and creates the component implementation together
 * with fresh instances of four modules. The implementation holds one Provider field per binding,
 * covering files, config and locale, the web server and its resolvers, the JSON graph factories,
 * and the individual server datapoints and the set they form.
 */
package net.prinenix.plan;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.KDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobDeaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewToRegular;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularToInactive;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TopWeapons;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TotalPlayers;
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
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentageRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimeRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthRegularPlayerAverage;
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
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.JarResource;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;

import java.io.File;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Preconditions;
import plan.dagger.internal.Provider;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Generated Dagger component that wires up Plan on the Fabric platform.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerPlanFabricComponent {
  // The constructor is private and empty, so no instance of this outer class is ever created;
  // builder() is the only way in.
  private DaggerPlanFabricComponent() {
  }

  // Each call returns a new Builder, so two callers never share staged arguments. The declared
  // return type is the PlanFabricComponent.Builder interface, which keeps the concrete class
  // private.
  public static PlanFabricComponent.Builder builder() {
    return new Builder();
  }

  // Holds the four bound instances until build() runs. Each setter rejects null immediately and
  // returns this for chaining. Calling a setter twice keeps only the last value. None of the
  // fields are synchronized, so a Builder is plain mutable state.
  private static final class Builder implements PlanFabricComponent.Builder {
    /**
     * This field and the three below stay null until their setter runs. build() relies on that
     * null to detect an argument that was never supplied.
     */
    private PlanPlugin plan;

    private PlatformAbstractionLayer abstractionLayer;

    private DedicatedServer server;

    private FabricServerProperties serverProperties;

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument. A null plugin
     * is therefore reported at this call, not later inside build() or the component.
     */
    @Override
    public Builder plan(PlanPlugin plan) {
      this.plan = Preconditions.checkNotNull(plan);
      return this;
    }

    /**
     * Uses the same immediate null check as plan(PlanPlugin). The component keeps a Provider of
     * this same PlatformAbstractionLayer type in abstractionLayerProvider.
     */
    @Override
    public Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer) {
      this.abstractionLayer = Preconditions.checkNotNull(abstractionLayer);
      return this;
    }

    /**
     * A null server fails here. The component holds a Provider<DedicatedServer> under the name
     * serverProvider, declared next to fabricSensorProvider.
     */
    @Override
    public Builder server(DedicatedServer server) {
      this.server = Preconditions.checkNotNull(server);
      return this;
    }

    /**
     * Follows the same rule as the other setters. This value is typed as the Fabric-specific
     * properties class, while the component also declares a separate ServerProperties provider.
     */
    @Override
    public Builder serverProperties(FabricServerProperties serverProperties) {
      this.serverProperties = Preconditions.checkNotNull(serverProperties);
      return this;
    }

    /**
     * Checks the four fields in a fixed order (plan, abstractionLayer, server, serverProperties)
     * and throws at the first one that is unset. For example, if both plan and server are missing,
     * the error names only PlanPlugin. Each call creates new module objects and a new component,
     * so building twice gives two separate components that share the same four passed-in objects.
     */
    @Override
    public PlanFabricComponent build() {
      Preconditions.checkBuilderRequirement(plan, PlanPlugin.class);
      Preconditions.checkBuilderRequirement(abstractionLayer, PlatformAbstractionLayer.class);
      Preconditions.checkBuilderRequirement(server, DedicatedServer.class);
      Preconditions.checkBuilderRequirement(serverProperties, FabricServerProperties.class);
      // The four modules are created with no arguments on every build. The bound instances follow
      // them in the same order as the checks above.
      return new PlanFabricComponentImpl(new SystemObjectProvidingModule(), new PlatformAbstractionLayerModule(), new ServerCommandModule(), new FabricServerPropertiesModule(), plan, abstractionLayer, server, serverProperties);
    }
  }

  // Holds the wiring for one built component. Each dependency is reached through a Provider field,
  // so a consumer asks for the object when it needs it rather than receiving it at construction.
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * Always refers to this same instance. It gives the component a named, final reference to
     * itself.
     */
    private final PlanFabricComponentImpl planFabricComponentImpl = this;

    /**
     * Both this field and provideCurrentVersionProvider are Provider<String>. The element type
     * cannot tell them apart, so the field name is the only distinction, and mixing the two up
     * compiles without error.
     */
    Provider<String> provideMainCommandNameProvider;

    /**
     * Has the same type as the Builder argument. This field and the three after it cover plugin
     * information, the data folder and the stream function used to read jar resources.
     */
    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    /**
     * PlanFiles and AssetVersions sit beside the data-folder and jar-stream providers above.
     */
    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    /**
     * The logger, config, locale and formatters form one group that the later web and JSON types
     * are declared after.
     */
    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    /**
     * Has the PlanPlugin type that the Builder requires. A missing plugin never reaches this
     * field, because build() throws first.
     */
    Provider<PlanPlugin> planProvider;

    /**
     * There are two distinct fields here: this one typed FabricServerProperties, matching the
     * Builder argument, and the next typed ServerProperties. Code that declares ServerProperties
     * goes through the second field, not this one.
     */
    Provider<FabricServerProperties> serverPropertiesProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    /**
     * This is the second Provider<String> noted at provideMainCommandNameProvider. Only the name
     * separates it from the command-name provider.
     */
    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    /**
     * ErrorLogger here and PluginErrorLogger below are two separate types, each with its own
     * provider field.
     */
    Provider<ErrorLogger> provideErrorLoggerProvider;

    /**
     * The Fabric version checker is declared among the logging and processing providers.
     */
    Provider<FabricVersionChecker> fabricVersionCheckerProvider;

    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    /**
     * The locale system, color scheme and Confirmation are declared together ahead of the storage
     * types.
     */
    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    /**
     * The server identity loaders come in two kinds, file-based here and database-based in
     * serverDBLoaderProvider. FabricDBSystem is declared between them.
     */
    Provider<ServerFileLoader> serverFileLoaderProvider;

    Provider<FabricDBSystem> fabricDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    /**
     * This field and the ones below hold the webserver settings: the address allow list, a
     * dependency manager, the IP matcher, the allowed IP list, addresses, log messages and the
     * overall WebserverConfiguration.
     */
    Provider<AddressAllowList> addressAllowListProvider;

    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    Provider<IpAllowListMatcher> ipAllowListMatcherProvider;

    Provider<AllowedIpList> allowedIpListProvider;

    Provider<Addresses> addressesProvider;

    Provider<WebserverLogMessages> webserverLogMessagesProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    /**
     * The SSL context loader is declared after WebserverConfiguration and before the cookie and
     * authentication types.
     */
    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    /**
     * The active cookie store, its expiry cleanup task and the authentication extractor are three
     * separate providers. They are declared together in the auth group.
     */
    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    /**
     * Public html files, theme and server info come before the page and response factories that
     * build web output.
     */
    Provider<PublicHtmlFiles> publicHtmlFilesProvider;

    Provider<Theme> themeProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    /**
     * BundleAddressCorrection, PageFactory, ResponseFactory and ResolverSvc are declared in
     * sequence before the WebServer provider.
     */
    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<PageFactory> pageFactoryProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    /**
     * The only provider of the WebServer type in the component.
     */
    Provider<WebServer> provideWebserverProvider;

    /**
     * Each page resolver has its own field. UUIDUtility is declared among them, between the
     * players and player page resolvers.
     */
    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<UUIDUtility> uUIDUtilityProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    /**
     * Identifiers are declared just ahead of the JSON storage types.
     */
    Provider<Identifiers> identifiersProvider;

    /**
     * JSONFileStorage and JSONStorage are separate fields. Code that declares JSONStorage uses
     * provideJSONStorageProvider, not this file-specific one.
     */
    Provider<JSONFileStorage> jSONFileStorageProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    /**
     * The async JSON resolver service and the server uptime calculator come before the graph
     * factories.
     */
    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    /**
     * Six graph factories (bar, calendar, line, pie, stack, special) each have a provider. The
     * Gson provider is declared between stack and special.
     */
    Provider<BarGraphFactory> barGraphFactoryProvider;

    Provider<CalendarFactory> calendarFactoryProvider;

    Provider<LineGraphFactory> lineGraphFactoryProvider;

    Provider<PieGraphFactory> pieGraphFactoryProvider;

    Provider<StackGraphFactory> stackGraphFactoryProvider;

    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    /**
     * Graphs, JSONFactory, GraphJSONCreator and GraphsJSONResolver follow the factories and are
     * the last graph-related providers.
     */
    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

    /**
     * From here to topWeaponsProvider, each field provides one datapoint type from the
     * datapoint.types packages (playtime, performance and general counts), one field per type.
     */
    Provider<Playtime> playtimeProvider;

    Provider<AfkTime> afkTimeProvider;

    Provider<AfkTimePercentage> afkTimePercentageProvider;

    Provider<AfkTimeRegularPlayerAverage> afkTimeRegularPlayerAverageProvider;

    Provider<AfkTimePercentageRegularPlayerAverage> afkTimePercentageRegularPlayerAverageProvider;

    Provider<ServerOccupied> serverOccupiedProvider;

    Provider<WorldTimesForFilter> worldTimesForFilterProvider;

    Provider<WorldPie> worldPieProvider;

    Provider<MostActiveGameMode> mostActiveGameModeProvider;

    Provider<MostActiveWorld> mostActiveWorldProvider;

    Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider;

    /**
     * The pie and filter datapoints for servers and worlds sit with the playtime group, separate
     * from the counts that follow.
     */
    Provider<ServerPie> serverPieProvider;

    /**
     * Player counts and transitions between new, regular and inactive players are declared as
     * separate datapoint providers.
     */
    Provider<UniquePlayersCount> uniquePlayersCountProvider;

    Provider<NewPlayers> newPlayersProvider;

    Provider<TotalPlayers> totalPlayersProvider;

    Provider<RegularPlayers> regularPlayersProvider;

    Provider<NewToRegular> newToRegularProvider;

    Provider<RegularToInactive> regularToInactiveProvider;

    /**
     * Session count, session-length averages and deaths continue the general datapoint group.
     */
    Provider<SessionCount> sessionCountProvider;

    Provider<SessionLengthAverage> sessionLengthAverageProvider;

    Provider<SessionLengthRegularPlayerAverage> sessionLengthRegularPlayerAverageProvider;

    Provider<Deaths> deathsProvider;

    Provider<PlaytimePerPlayerAverage> playtimePerPlayerAverageProvider;

    Provider<PlaytimePerRegularPlayerAverage> playtimePerRegularPlayerAverageProvider;

    /**
     * Has the DedicatedServer type that the Builder requires. It is declared directly before the
     * Fabric sensor and the online-player and uptime datapoints.
     */
    Provider<DedicatedServer> serverProvider;

    /**
     * The only FabricSensor provider, placed among the datapoints rather than with the web or
     * storage providers.
     */
    Provider<FabricSensor> fabricSensorProvider;

    Provider<PlayersOnlinePeak> playersOnlinePeakProvider;

    Provider<PlayersOnlineCurrent> playersOnlineCurrentProvider;

    Provider<UptimeCurrent> uptimeCurrentProvider;

    Provider<Uptime> uptimeProvider;

    /**
     * The kill and death datapoints, including the KDR averages, each have their own field.
     */
    Provider<MobKills> mobKillsProvider;

    Provider<PlayerKills> playerKillsProvider;

    Provider<KDRAverage> kDRAverageProvider;

    Provider<MobKDRAverage> mobKDRAverageProvider;

    Provider<MobDeaths> mobDeathsProvider;

    /**
     * The performance datapoints begin here: TPS, disk, CPU, MSPT variants, player and RAM
     * averages, and entity and chunk figures.
     */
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

    /**
     * The per-day averages and retention datapoints are mixed with TPS low spikes and downtime in
     * this stretch.
     */
    Provider<UniquePlayersPerDayAverage> uniquePlayersPerDayAverageProvider;

    Provider<NewPlayerRetention> newPlayerRetentionProvider;

    Provider<TPSLowSpikes> tPSLowSpikesProvider;

    Provider<Downtime> downtimeProvider;

    Provider<NewPlayersPerDayAverage> newPlayersPerDayAverageProvider;

    Provider<PlaytimePerDayAverage> playtimePerDayAverageProvider;

    /**
     * The three MSPT maxima and averages at low TPS or the 95th percentile are separate types with
     * separate fields.
     */
    Provider<MSPTAverageWithLowTPS> mSPTAverageWithLowTPSProvider;

    Provider<MSPTMax95thWithLowTPS> mSPTMax95thWithLowTPSProvider;

    Provider<MSPTMax95th> mSPTMax95thProvider;

    /**
     * TopWeapons is the last single-datapoint provider before the set.
     */
    Provider<TopWeapons> topWeaponsProvider;

    /**
     * Its element type is Datapoint<?>, so one field covers datapoints of any value type. It is
     * declared directly after every single-datapoint provider.
     */
    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

    /**
     * DatapointStore is declared immediately after the datapoint set and before the JSON
     * resolvers.
     */
    Provider<DatapointStore> datapointStoreProvider;

    /**
     * The sessions, players and players-table JSON resolvers are three separate types, each with
     * its own provider.
     */
    Provider<SessionsJSONResolver> sessionsJSONResolverProvider;

    Provider<PlayersJSONResolver> playersJSONResolverProvider;

    Provider<PlayersTableJSONResolver> playersTableJSONResolverProvider;

    /**
     * ServerOverviewJSONCreator is the last provider field declared in the component.
     */
    Provider<ServerOverviewJSONCreator> serverOverviewJSONCreatorProvider;

  }
}
