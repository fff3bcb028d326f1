/*
 * Builds the object graph for the Fabric server build of the plugin. The nested implementation
 * keeps one Provider field per binding, and the initialize steps fill those fields by passing each
 * factory the providers of its dependencies. Most bindings are wrapped with DoubleCheck.provider,
 * so the first get builds the object and every later get returns that same instance. Where a
 * binding must be referenced before it can be built, an empty DelegateFactory is stored first and
 * its real factory is attached later with setDelegate. Assignment order matters because each
 * create call stores the provider objects the fields hold at that moment.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.subcommands.Confirmation_Factory;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection_Factory;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.JSONFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.bar.BarGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.line.LineGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory_Factory;
import com.brinefen.plan.delivery.rendering.pages.PageFactory;
import com.brinefen.plan.delivery.rendering.pages.PageFactory_Factory;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResolverSvc_Factory;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.ResponseFactory_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore_Factory;
import com.brinefen.plan.delivery.webserver.auth.AllowedIpList;
import com.brinefen.plan.delivery.webserver.auth.AllowedIpList_Factory;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor_Factory;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList_Factory;
import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher;
import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher_Factory;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration_Factory;
import com.brinefen.plan.delivery.webserver.configuration.WebserverLogMessages;
import com.brinefen.plan.delivery.webserver.configuration.WebserverLogMessages_Factory;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader_Factory;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.ServerUptimeCalculator_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.Identifiers_Factory;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.identification.UUIDUtility_Factory;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerDBLoader_Factory;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader_Factory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideColorSchemeFactory;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ApplicationDependencyManagerFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideGsonFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideJSONStorageFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideLocaleFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.settings.theme.Theme_Factory;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.io.File;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.server.PluginLogger;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DelegateFactory;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Marked as Dagger-generated: the dependency lists handed to each factory mirror what the injected
 * classes and module methods declare, so the wiring follows those declarations rather than logic
 * written here.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {
  /**
   * Holds the state of one component instance. A binding wrapped in DoubleCheck is a single object
   * for the whole component, because every dependent factory receives the same provider field.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * Provider fields are non-final and assigned inside the initialize steps rather than at
     * declaration. A field read before its step has run still holds null.
     */
    Provider<String> provideMainCommandNameProvider;

    Provider<File> provideDataFolderProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PlanPlugin> planProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<FabricVersionChecker> fabricVersionCheckerProvider;

    Provider<Processing> processingProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    Provider<FabricDBSystem> fabricDBSystemProvider;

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

    /**
     * Wires configuration-backed services, the web-server configuration, cookie-based
     * authentication and page rendering. It reads fields such as planConfigProvider,
     * planFilesProvider, localeSystemProvider, planProvider and provideMainCommandNameProvider, so
     * those fields must already be assigned when this runs; otherwise the factories below would
     * store null.
     */
    private void initialize2(final SystemObjectProvidingModule systemObjectProvidingModule,
        final PlatformAbstractionLayerModule platformAbstractionLayerModule,
        final ServerCommandModule serverCommandModule,
        final FabricServerPropertiesModule fabricServerPropertiesModule, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer dedicatedServerParam,
        FabricServerProperties serverPropertiesParam) {
      // provideLocaleProvider is a DelegateFactory, so bindings created before this line may
      // already hold it. Attaching the memoized locale factory here makes all of those references
      // resolve to one Locale built from localeSystemProvider. A get on it before this line
      // throws, as Dagger's DelegateFactory does when no delegate is set.
      DelegateFactory.setDelegate(provideLocaleProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideLocaleFactory.create(systemObjectProvidingModule, localeSystemProvider)));
      // Assigned before the Confirmation binding on the next line, which stores this provider
      // object. Swapping the two lines would hand Confirmation a null provider.
      this.provideColorSchemeProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideColorSchemeFactory.create(platformAbstractionLayerModule, planProvider));
      this.confirmationProvider = DoubleCheck.provider(Confirmation_Factory.create(provideMainCommandNameProvider, provideColorSchemeProvider, provideLocaleProvider));
      this.serverFileLoaderProvider = DoubleCheck.provider(ServerFileLoader_Factory.create(provideCurrentVersionProvider, planFilesProvider, planConfigProvider));
      this.fabricDBSystemProvider = new DelegateFactory<>();
      // The raw Provider cast drops the FabricDBSystem type argument so the provider fits the
      // factory's declared parameter. Because generics are erased, the mismatch is not checked
      // here; whatever object get returns must still be usable as the type the factory expects.
      this.serverDBLoaderProvider = DoubleCheck.provider(ServerDBLoader_Factory.create((Provider) fabricDBSystemProvider));
      this.addressAllowListProvider = DoubleCheck.provider(AddressAllowList_Factory.create(planConfigProvider));
      // Built from the data-folder provider and then passed to IpAllowListMatcher. It must be
      // assigned first for the same capture reason as every other field here.
      this.applicationDependencyManagerProvider = DoubleCheck.provider(SystemObjectProvidingModule_ApplicationDependencyManagerFactory.create(systemObjectProvidingModule, provideDataFolderProvider));
      // Combines the logger, plugin files, the configured address allow list and the dependency
      // manager. AllowedIpList below receives this memoized matcher, so there is only one matcher
      // per component.
      this.ipAllowListMatcherProvider = DoubleCheck.provider(IpAllowListMatcher_Factory.create(providePluginLoggerProvider, planFilesProvider, addressAllowListProvider, applicationDependencyManagerProvider));
      this.allowedIpListProvider = DoubleCheck.provider(AllowedIpList_Factory.create(planConfigProvider, ipAllowListMatcherProvider));
      // Another empty DelegateFactory. WebserverLogMessages, BundleAddressCorrection and
      // ResponseFactory capture it below, so its delegate must be set before any of them calls get
      // on it.
      this.addressesProvider = new DelegateFactory<>();
      this.webserverLogMessagesProvider = DoubleCheck.provider(WebserverLogMessages_Factory.create(formattersProvider, providePluginLoggerProvider, provideErrorLoggerProvider, provideLocaleProvider, addressesProvider));
      // Depends on the allow list and on log messages that reach Addresses through the
      // placeholder, so building the configuration also requires the Addresses delegate to be
      // attached.
      this.webserverConfigurationProvider = DoubleCheck.provider(WebserverConfiguration_Factory.create(planFilesProvider, planConfigProvider, allowedIpListProvider, webserverLogMessagesProvider));
      this.legacyJettySSLContextLoaderProvider = DoubleCheck.provider(LegacyJettySSLContextLoader_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Placeholder for the cookie store, needed because the cleanup task and the store each take
      // the other's provider.
      this.activeCookieStoreProvider = new DelegateFactory<>();
      // The cleanup task factory captures the still-empty store placeholder. It is resolved only
      // when the task is first requested, which is after the next line attaches the delegate.
      this.activeCookieExpiryCleanupTaskProvider = DoubleCheck.provider(ActiveCookieExpiryCleanupTask_Factory.create(planConfigProvider, activeCookieStoreProvider, formattersProvider, providePluginLoggerProvider));
      // Closes the loop. The store is built from the cleanup-task provider, the config, the
      // database placeholder, processing and the logger, and that memoized factory becomes the
      // placeholder's delegate. From here on, the task and the extractor both reach the same store
      // instance.
      DelegateFactory.setDelegate(activeCookieStoreProvider, DoubleCheck.provider(ActiveCookieStore_Factory.create(activeCookieExpiryCleanupTaskProvider, planConfigProvider, (Provider) fabricDBSystemProvider, processingProvider, providePluginLoggerProvider)));
      // Receives the store placeholder rather than the inner factory. This works because, after
      // the previous line, the placeholder forwards to the single memoized store.
      this.authenticationExtractorProvider = DoubleCheck.provider(AuthenticationExtractor_Factory.create(activeCookieStoreProvider));
      // PublicHtmlFiles is shared by PageFactory and ResponseFactory, which both receive this one
      // memoized provider.
      this.publicHtmlFilesProvider = DoubleCheck.provider(PublicHtmlFiles_Factory.create(planConfigProvider));
      // Theme is assigned here because PageFactory below and the pie, stack and graph-JSON
      // bindings in initialize3 all capture this field.
      this.themeProvider = DoubleCheck.provider(Theme_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
      this.serverServerInfoProvider = new DelegateFactory<>();
      // Uses the Addresses placeholder, so correcting bundle addresses depends on that delegate
      // having been set before first use.
      this.bundleAddressCorrectionProvider = DoubleCheck.provider(BundleAddressCorrection_Factory.create(planConfigProvider, addressesProvider));
      // Both the version checker and the server-info placeholder pass through raw casts, the same
      // erasure-based cast used for the database provider.
      this.pageFactoryProvider = DoubleCheck.provider(PageFactory_Factory.create((Provider) fabricVersionCheckerProvider, planFilesProvider, publicHtmlFilesProvider, themeProvider, (Provider) serverServerInfoProvider, bundleAddressCorrectionProvider));
      // The central response builder; every page resolver in initialize3 receives this field. It
      // pulls in page rendering, locale, the database placeholder, formatters, Addresses and
      // bundle correction, so its first get resolves all of those.
      this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create(planFilesProvider, planConfigProvider, publicHtmlFilesProvider, pageFactoryProvider, provideLocaleProvider, (Provider) fabricDBSystemProvider, formattersProvider, addressesProvider, bundleAddressCorrectionProvider));
      // Assigned last in this step; nothing later in this method depends on it.
      this.resolverSvcProvider = DoubleCheck.provider(ResolverSvc_Factory.create(planConfigProvider, providePluginLoggerProvider, (Provider) fabricDBSystemProvider));
    }

    /**
     * Wires page resolvers, cached JSON delivery and the graph builders. It uses
     * responseFactoryProvider, themeProvider, the database and server-info placeholders and other
     * fields set in initialize2, so it must run after that step; run earlier, these factories
     * would store null providers.
     */
    private void initialize3(final SystemObjectProvidingModule systemObjectProvidingModule,
        final PlatformAbstractionLayerModule platformAbstractionLayerModule,
        final ServerCommandModule serverCommandModule,
        final FabricServerPropertiesModule fabricServerPropertiesModule, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer dedicatedServerParam,
        FabricServerProperties serverPropertiesParam) {
      // Placeholder for the web server, created before RootPageResolver captures it. That resolver
      // can only call get once a delegate has been attached.
      this.provideWebserverProvider = new DelegateFactory<>();
      // Not wrapped in DoubleCheck, unlike its neighbours, so each get on this provider builds a
      // new QueryPageResolver around the shared response factory.
      this.queryPageResolverProvider = QueryPageResolver_Factory.create(responseFactoryProvider);
      this.playersPageResolverProvider = DoubleCheck.provider(PlayersPageResolver_Factory.create(responseFactoryProvider));
      // A memoized UUIDUtility that PlayerPageResolver and Identifiers both receive, so the two
      // share one instance.
      this.uUIDUtilityProvider = DoubleCheck.provider(UUIDUtility_Factory.create((Provider) fabricDBSystemProvider, provideErrorLoggerProvider));
      this.playerPageResolverProvider = DoubleCheck.provider(PlayerPageResolver_Factory.create(planConfigProvider, responseFactoryProvider, uUIDUtilityProvider));
      this.serverPageResolverProvider = DoubleCheck.provider(ServerPageResolver_Factory.create(responseFactoryProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      this.rootPageResolverProvider = DoubleCheck.provider(RootPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider, (Provider) serverServerInfoProvider));
      // Identifiers is built from the database placeholder and the shared UUID utility, then
      // passed to GraphsJSONResolver below.
      this.identifiersProvider = DoubleCheck.provider(Identifiers_Factory.create((Provider) fabricDBSystemProvider, uUIDUtilityProvider));
      this.jSONFileStorageProvider = DoubleCheck.provider(JSONFileStorage_Factory.create(planFilesProvider, formattersProvider, providePluginLoggerProvider));
      // The module method gets the config and the file-backed storage provider. Whatever
      // JSONStorage it returns is memoized and is what AsyncJSONResolverService stores results
      // through.
      this.provideJSONStorageProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJSONStorageFactory.create(systemObjectProvidingModule, planConfigProvider, jSONFileStorageProvider));
      // Runs JSON resolution through processing and the storage above; formatters and config are
      // passed alongside.
      this.asyncJSONResolverServiceProvider = DoubleCheck.provider(AsyncJSONResolverService_Factory.create(planConfigProvider, formattersProvider, processingProvider, provideJSONStorageProvider));
      // Uptime comes from server info and the database, so both placeholders must have delegates
      // before the first JSONFactory get.
      this.serverUptimeCalculatorProvider = DoubleCheck.provider(ServerUptimeCalculator_Factory.create((Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider));
      // Takes no dependencies, but is still memoized so Graphs always holds the same bar factory.
      this.barGraphFactoryProvider = DoubleCheck.provider(BarGraphFactory_Factory.create());
      this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create(planConfigProvider, formattersProvider));
      this.lineGraphFactoryProvider = DoubleCheck.provider(LineGraphFactory_Factory.create(planConfigProvider));
      this.pieGraphFactoryProvider = DoubleCheck.provider(PieGraphFactory_Factory.create(planConfigProvider, provideLocaleProvider, themeProvider));
      this.stackGraphFactoryProvider = DoubleCheck.provider(StackGraphFactory_Factory.create(themeProvider));
      // Gson is assigned before SpecialGraphFactory, which captures this provider.
      this.provideGsonProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideGsonFactory.create(systemObjectProvidingModule));
      this.specialGraphFactoryProvider = DoubleCheck.provider(SpecialGraphFactory_Factory.create(planFilesProvider, planConfigProvider, provideGsonProvider, provideErrorLoggerProvider));
      // Aggregates the six graph factories. Each argument is a provider object, so all six fields
      // must be assigned above this line or Graphs would store null.
      this.graphsProvider = DoubleCheck.provider(Graphs_Factory.create(barGraphFactoryProvider, calendarFactoryProvider, lineGraphFactoryProvider, pieGraphFactoryProvider, stackGraphFactoryProvider, specialGraphFactoryProvider));
      // JSONFactory and GraphJSONCreator receive the same graphsProvider, so both use one Graphs
      // instance and, through it, the same six factories.
      this.jSONFactoryProvider = DoubleCheck.provider(JSONFactory_Factory.create(planConfigProvider, providePluginLoggerProvider, provideLocaleProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, serverUptimeCalculatorProvider, graphsProvider, formattersProvider));
      this.graphJSONCreatorProvider = DoubleCheck.provider(GraphJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) fabricDBSystemProvider, graphsProvider));
      // Chains request handling for graph JSON through identifiers, the async resolver service and
      // the graph JSON creator. A first get here builds that whole chain, including the database
      // and server-info placeholders reachable through it.
      this.graphsJSONResolverProvider = DoubleCheck.provider(GraphsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, graphJSONCreatorProvider, providePluginLoggerProvider, provideLocaleProvider));
      // Playtime and AfkTime read only from the placeholders and carry no other dependencies, so
      // each can be built as soon as those delegates are set.
      this.playtimeProvider = DoubleCheck.provider(Playtime_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      this.afkTimeProvider = DoubleCheck.provider(AfkTime_Factory.create((Provider) fabricDBSystemProvider));
    }
  }
}
