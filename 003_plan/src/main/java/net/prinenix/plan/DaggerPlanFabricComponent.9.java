/*
 * Builds the Fabric server's object graph with Dagger. The nested component implementation keeps
 * one Provider field per binding. Its initialization step builds each provider from a factory that
 * is fed providers assigned earlier. Every binding assigned here is wrapped in DoubleCheck, so its
 * object is built lazily on the first get() and reused after that; consumers that receive the same
 * provider field therefore share one instance. Dependencies flow one way: locale, config, files,
 * loggers and the database system feed command, exporter, cache and listener providers, and
 * PlanCommand takes all five subcommand providers.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.commands.PlanCommand_Factory;
import com.brinefen.plan.commands.TabCompleteCache;
import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands_Factory;
import com.brinefen.plan.commands.subcommands.DatabaseCommands;
import com.brinefen.plan.commands.subcommands.DatabaseCommands_Factory;
import com.brinefen.plan.commands.subcommands.LinkCommands;
import com.brinefen.plan.commands.subcommands.LinkCommands_Factory;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands_Factory;
import com.brinefen.plan.commands.subcommands.RegistrationCommands;
import com.brinefen.plan.commands.subcommands.RegistrationCommands_Factory;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.export.Exporter_Factory;
import com.brinefen.plan.delivery.export.NetworkPageExporter;
import com.brinefen.plan.delivery.export.NetworkPageExporter_Factory;
import com.brinefen.plan.delivery.export.PlayerJSONExporter;
import com.brinefen.plan.delivery.export.PlayerJSONExporter_Factory;
import com.brinefen.plan.delivery.export.PlayerPageExporter;
import com.brinefen.plan.delivery.export.PlayerPageExporter_Factory;
import com.brinefen.plan.delivery.export.PlayersPageExporter;
import com.brinefen.plan.delivery.export.PlayersPageExporter_Factory;
import com.brinefen.plan.delivery.export.ReactExporter;
import com.brinefen.plan.delivery.export.ReactExporter_Factory;
import com.brinefen.plan.delivery.export.ServerPageExporter;
import com.brinefen.plan.delivery.export.ServerPageExporter_Factory;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.cache.CacheSystem_Factory;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.NicknameCache_Factory;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.cache.SessionCache_Factory;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator;
import com.brinefen.plan.gathering.geolocation.GeoLite2Geolocator_Factory;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.geolocation.GeolocationCache_Factory;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.importing.ImportSystem_Factory;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.Status_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.query.QuerySvc_Factory;
import com.brinefen.plan.settings.GameServerConfigSystem;
import com.brinefen.plan.settings.GameServerConfigSystem_Factory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.changes.ConfigUpdater;
import com.brinefen.plan.settings.config.changes.ConfigUpdater_Factory;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.SQLiteDB;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.listeners.fabric.ChatListener;
import net.prinenix.plan.gathering.listeners.fabric.ChatListener_Factory;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * Outer holder for the component. The nested implementation is private, so outside code can reach
 * the graph only through the PlanFabricComponent interface.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * Bindings are kept as fields rather than locals so that each assignment can read providers that
   * earlier assignments set.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * Supplies the main command name, which PlanCommand receives as its first dependency.
     */
    Provider<String> provideMainCommandNameProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PlanPlugin> planProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<FabricVersionChecker> fabricVersionCheckerProvider;

    Provider<Processing> processingProvider;

    Provider<ColorScheme> provideColorSchemeProvider;

    Provider<Confirmation> confirmationProvider;

    /**
     * The database system provider goes, through a raw cast, into most factories below, so every
     * database-backed object wired here shares the one instance it yields.
     */
    Provider<FabricDBSystem> fabricDBSystemProvider;

    Provider<Addresses> addressesProvider;

    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<Theme> themeProvider;

    /**
     * Like the database provider, it is handed to many factories below through a raw cast, so all
     * of them share one server-info instance.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<BundleAddressCorrection> bundleAddressCorrectionProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<RootJSONResolver> rootJSONResolverProvider;

    Provider<RegistrationBin> registrationBinProvider;

    Provider<SQLiteDB.Factory> factoryProvider;

    Provider<TabCompleteCache> tabCompleteCacheProvider;

    /**
     * Built by setOfImporterBuilder; within this method only the ImportSystem factory consumes it.
     */
    Provider<Set<Importer>> setOfImporterProvider;

    Provider<ImportSystem> importSystemProvider;

    Provider<LinkCommands> linkCommandsProvider;

    Provider<RegistrationCommands> registrationCommandsProvider;

    Provider<Status> statusProvider;

    Provider<PluginStatusCommands> pluginStatusCommandsProvider;

    Provider<QuerySvc> querySvcProvider;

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

    Provider<GeoLite2Geolocator> geoLite2GeolocatorProvider;

    Provider<GeolocationCache> geolocationCacheProvider;

    Provider<CacheSystem> cacheSystemProvider;

    /**
     * Assigned last, from server info, the database system, the nickname cache and the error
     * logger.
     */
    Provider<ChatListener> chatListenerProvider;

    // Wires the importer set, import, command, exporter and cache providers.
    private void initialize10(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final FabricServerPropertiesModule fabricServerPropertiesModuleParam,
        final PlanPlugin planParam, final PlatformAbstractionLayer abstractionLayerParam,
        final DedicatedServer serverParam, final FabricServerProperties serverPropertiesParam) {
      // Of all the steps, only this one uses the method's parameters; every later step reads only
      // fields. Fields such as the locale, config and database providers are read but not assigned
      // here, so they must already hold providers when this method runs, or the factories would be
      // handed null.
      this.setOfImporterProvider = setOfImporterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      // DataUtilityCommands and PlanCommand both receive this provider, so they share a single
      // ImportSystem that is built on the first get().
      this.importSystemProvider = DoubleCheck.provider(ImportSystem_Factory.create(setOfImporterProvider));
      // Provider generics are invariant, so the raw (Provider) casts let the Fabric database and
      // server-info providers be passed to factory parameters declared with another type argument;
      // the compiler does not check those conversions. This line has to come before the next one,
      // which reads linkCommandsProvider.
      this.linkCommandsProvider = DoubleCheck.provider(LinkCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, addressesProvider, identifiersProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      // Depends on linkCommandsProvider and on confirmationProvider. If the two lines were
      // swapped, this factory would capture a null link provider.
      this.registrationCommandsProvider = DoubleCheck.provider(RegistrationCommands_Factory.create(provideLocaleProvider, provideColorSchemeProvider, (Provider) fabricDBSystemProvider, activeCookieStoreProvider, linkCommandsProvider, confirmationProvider, registrationBinProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // Status needs no dependencies; PluginStatusCommands is its only consumer here.
      this.statusProvider = DoubleCheck.provider(Status_Factory.create());
      // Must follow the Status assignment, because it captures statusProvider along with the
      // version checker, which is also passed through a raw cast.
      this.pluginStatusCommandsProvider = DoubleCheck.provider(PluginStatusCommands_Factory.create(planProvider, providePluginInformationProvider, provideLocaleProvider, (Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, statusProvider, (Provider) fabricVersionCheckerProvider, provideErrorLoggerProvider));
      // QuerySvc is assigned here because DatabaseCommands, on the next line, needs it.
      this.querySvcProvider = DoubleCheck.provider(QuerySvc_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      // Takes fifteen providers, including querySvcProvider and pluginStatusCommandsProvider from
      // the two assignments above. Because of that, DatabaseCommands can only be wired after both
      // of them.
      this.databaseCommandsProvider = DoubleCheck.provider(DatabaseCommands_Factory.create(provideLocaleProvider, confirmationProvider, provideColorSchemeProvider, planFilesProvider, planConfigProvider, (Provider) fabricDBSystemProvider, factoryProvider, querySvcProvider, (Provider) serverServerInfoProvider, formattersProvider, identifiersProvider, pluginStatusCommandsProvider, providePluginLoggerProvider, provideErrorLoggerProvider, processingProvider));
      // Unlike the page exporters that follow, the JSON exporter takes only the database system
      // and the response factory, not files or config.
      this.playerJSONExporterProvider = DoubleCheck.provider(PlayerJSONExporter_Factory.create((Provider) fabricDBSystemProvider, responseFactoryProvider));
      // The player, players, server and network page exporters all take files, config, the
      // database system and the root JSON resolver. The server exporter also takes server info.
      this.playerPageExporterProvider = DoubleCheck.provider(PlayerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) fabricDBSystemProvider, rootJSONResolverProvider));
      this.playersPageExporterProvider = DoubleCheck.provider(PlayersPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) fabricDBSystemProvider, rootJSONResolverProvider));
      this.serverPageExporterProvider = DoubleCheck.provider(ServerPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) fabricDBSystemProvider, rootJSONResolverProvider, (Provider) serverServerInfoProvider));
      this.networkPageExporterProvider = DoubleCheck.provider(NetworkPageExporter_Factory.create(planFilesProvider, planConfigProvider, (Provider) fabricDBSystemProvider, rootJSONResolverProvider));
      // ReactExporter is the only one of the six exporters that does not take the database
      // provider. It needs asset versions and bundle address correction instead.
      this.reactExporterProvider = DoubleCheck.provider(ReactExporter_Factory.create(planFilesProvider, planConfigProvider, rootJSONResolverProvider, assetVersionsProvider, bundleAddressCorrectionProvider));
      // Exporter gathers the six exporter providers assigned just above, plus config, so this line
      // has to come after all six.
      this.exporterProvider = DoubleCheck.provider(Exporter_Factory.create(planConfigProvider, playerJSONExporterProvider, playerPageExporterProvider, playersPageExporterProvider, serverPageExporterProvider, networkPageExporterProvider, reactExporterProvider));
      // Combines the exporter and import system providers with database, formatting and processing
      // dependencies. It must come after both.
      this.dataUtilityCommandsProvider = DoubleCheck.provider(DataUtilityCommands_Factory.create(provideLocaleProvider, planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, identifiersProvider, formattersProvider, exporterProvider, importSystemProvider, processingProvider));
      // Takes thirteen providers, including the five subcommand providers assigned above, so it
      // must come after dataUtilityCommandsProvider. The tab-complete cache captured here is the
      // same provider that CacheSystem receives later.
      this.planCommandProvider = DoubleCheck.provider(PlanCommand_Factory.create(provideMainCommandNameProvider, provideLocaleProvider, provideColorSchemeProvider, confirmationProvider, tabCompleteCacheProvider, importSystemProvider, linkCommandsProvider, registrationCommandsProvider, pluginStatusCommandsProvider, databaseCommandsProvider, dataUtilityCommandsProvider, planConfigProvider, provideErrorLoggerProvider));
      // ConfigUpdater depends only on the two loggers. It is assigned before
      // GameServerConfigSystem, which captures it.
      this.configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(providePluginLoggerProvider, provideErrorLoggerProvider));
      this.gameServerConfigSystemProvider = DoubleCheck.provider(GameServerConfigSystem_Factory.create(planFilesProvider, planConfigProvider, configUpdaterProvider, themeProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // SessionCache has no dependencies; CacheSystem is its only consumer in this method.
      this.sessionCacheProvider = DoubleCheck.provider(SessionCache_Factory.create());
      // CacheSystem and ChatListener both receive this provider, so they share one NicknameCache.
      this.nicknameCacheProvider = DoubleCheck.provider(NicknameCache_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, provideErrorLoggerProvider));
      // The geolocator reads files and config. It must be assigned before GeolocationCache, which
      // wraps it.
      this.geoLite2GeolocatorProvider = DoubleCheck.provider(GeoLite2Geolocator_Factory.create(planFilesProvider, planConfigProvider));
      this.geolocationCacheProvider = DoubleCheck.provider(GeolocationCache_Factory.create(provideLocaleProvider, planConfigProvider, geoLite2GeolocatorProvider, providePluginLoggerProvider, processingProvider));
      // Aggregates the tab-complete, session, nickname and geolocation cache providers with JSON
      // storage. All of them must already be assigned when this line runs.
      this.cacheSystemProvider = DoubleCheck.provider(CacheSystem_Factory.create(tabCompleteCacheProvider, sessionCacheProvider, nicknameCacheProvider, geolocationCacheProvider, provideJSONStorageProvider));
      // Reuses nicknameCacheProvider from above rather than making a new one, so chat events and
      // CacheSystem see the same cache.
      this.chatListenerProvider = DoubleCheck.provider(ChatListener_Factory.create((Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, nicknameCacheProvider, provideErrorLoggerProvider));
    }

  }
}
