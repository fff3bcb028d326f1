package com.brinefen.plan;
import com.brinefen.plan.delivery.AccessLogBatchTask_Factory;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.ResponseResolver_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin_Factory;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupDeleteJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupDeleteJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupPermissionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupPermissionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupSaveJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupSaveJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebPermissionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebPermissionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver_Factory;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import net.prinenix.plugin.PlatformAbstractionLayer;

import org.bukkit.Server;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

@DaggerGenerated
public final class DaggerPlanBukkitComponent {

  private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
    Provider<PlanFiles> planFilesProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<BukkitDBSystem> bukkitDBSystemProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    Provider<WebServer> provideWebserverProvider;

    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<Gson> provideGsonProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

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

    Provider<PlayerJSONResolver> playerJSONResolverProvider;

    Provider<NetworkJSONResolver> networkJSONResolverProvider;

    Provider<FiltersJSONResolver> filtersJSONResolverProvider;

    Provider<QueryJSONResolver> queryJSONResolverProvider;

    Provider<VersionJSONResolver> versionJSONResolverProvider;

    Provider<MetadataJSONResolver> metadataJSONResolverProvider;

    Provider<NetworkMetadataJSONResolver> networkMetadataJSONResolverProvider;

    Provider<WhoAmIJSONResolver> whoAmIJSONResolverProvider;

    Provider<ServerIdentityJSONResolver> serverIdentityJSONResolverProvider;

    Provider<ExtensionJSONResolver> extensionJSONResolverProvider;

    Provider<RetentionJSONResolver> retentionJSONResolverProvider;

    Provider<PlayerJoinAddressJSONResolver> playerJoinAddressJSONResolverProvider;

    Provider<PluginHistoryJSONResolver> pluginHistoryJSONResolverProvider;

    Provider<AllowlistJSONResolver> allowlistJSONResolverProvider;

    Provider<PlayersOnlineJSONResolver> playersOnlineJSONResolverProvider;

    Provider<DataPointJSONResolver> dataPointJSONResolverProvider;

    Provider<ThemeJSONResolver> themeJSONResolverProvider;

    Provider<SaveThemeJSONResolver> saveThemeJSONResolverProvider;

    Provider<DeleteThemeJSONResolver> deleteThemeJSONResolverProvider;

    Provider<PreferencesJSONResolver> preferencesJSONResolverProvider;

    Provider<StorePreferencesJSONResolver> storePreferencesJSONResolverProvider;

    Provider<WebGroupJSONResolver> webGroupJSONResolverProvider;

    Provider<WebGroupPermissionJSONResolver> webGroupPermissionJSONResolverProvider;

    Provider<WebPermissionJSONResolver> webPermissionJSONResolverProvider;

    Provider<WebGroupSaveJSONResolver> webGroupSaveJSONResolverProvider;

    Provider<WebGroupDeleteJSONResolver> webGroupDeleteJSONResolverProvider;

    Provider<RootJSONResolver> rootJSONResolverProvider;

    Provider<StaticResourceResolver> staticResourceResolverProvider;

    Provider<ThemeEditorResolver> themeEditorResolverProvider;

    Provider<PublicHtmlResolver> publicHtmlResolverProvider;

    Provider<LoginPageResolver> loginPageResolverProvider;

    Provider<RegisterPageResolver> registerPageResolverProvider;

    Provider<LoginResolver> loginResolverProvider;

    Provider<LogoutResolver> logoutResolverProvider;

    private void initialize8(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final BukkitServerPropertiesModule bukkitServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final Server serverParam) {
      this.saveThemeJSONResolverProvider = DoubleCheck.provider(SaveThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider, provideGsonProvider));
      this.deleteThemeJSONResolverProvider = DoubleCheck.provider(DeleteThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider));
      this.preferencesJSONResolverProvider = DoubleCheck.provider(PreferencesJSONResolver_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider));
      this.storePreferencesJSONResolverProvider = DoubleCheck.provider(StorePreferencesJSONResolver_Factory.create((Provider) bukkitDBSystemProvider));
      this.webGroupJSONResolverProvider = DoubleCheck.provider(WebGroupJSONResolver_Factory.create((Provider) bukkitDBSystemProvider));
      this.webGroupPermissionJSONResolverProvider = DoubleCheck.provider(WebGroupPermissionJSONResolver_Factory.create((Provider) bukkitDBSystemProvider));
      this.webPermissionJSONResolverProvider = DoubleCheck.provider(WebPermissionJSONResolver_Factory.create((Provider) bukkitDBSystemProvider));
      this.webGroupSaveJSONResolverProvider = DoubleCheck.provider(WebGroupSaveJSONResolver_Factory.create((Provider) bukkitDBSystemProvider, activeCookieStoreProvider));
      this.webGroupDeleteJSONResolverProvider = DoubleCheck.provider(WebGroupDeleteJSONResolver_Factory.create((Provider) bukkitDBSystemProvider, activeCookieStoreProvider));
      this.rootJSONResolverProvider = DoubleCheck.provider(RootJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, provideWebserverProvider, graphsJSONResolverProvider, sessionsJSONResolverProvider, playersJSONResolverProvider, playersTableJSONResolverProvider, serverOverviewJSONCreatorProvider, onlineActivityOverviewJSONCreatorProvider, sessionsOverviewJSONCreatorProvider, playerKillsJSONResolverProvider, pvPPvEJSONCreatorProvider, playerBaseOverviewJSONCreatorProvider, performanceJSONCreatorProvider, errorsJSONResolverProvider, localeJSONResolverProvider, playerJSONResolverProvider, networkJSONResolverProvider, filtersJSONResolverProvider, queryJSONResolverProvider, versionJSONResolverProvider, metadataJSONResolverProvider, networkMetadataJSONResolverProvider, whoAmIJSONResolverProvider, serverIdentityJSONResolverProvider, extensionJSONResolverProvider, retentionJSONResolverProvider, playerJoinAddressJSONResolverProvider, pluginHistoryJSONResolverProvider, allowlistJSONResolverProvider, playersOnlineJSONResolverProvider, dataPointJSONResolverProvider, themeJSONResolverProvider, saveThemeJSONResolverProvider, deleteThemeJSONResolverProvider, preferencesJSONResolverProvider, storePreferencesJSONResolverProvider, webGroupJSONResolverProvider, webGroupPermissionJSONResolverProvider, webPermissionJSONResolverProvider, webGroupSaveJSONResolverProvider, webGroupDeleteJSONResolverProvider));
      this.staticResourceResolverProvider = DoubleCheck.provider(StaticResourceResolver_Factory.create(responseFactoryProvider));
      this.themeEditorResolverProvider = DoubleCheck.provider(ThemeEditorResolver_Factory.create(responseFactoryProvider));
      this.publicHtmlResolverProvider = DoubleCheck.provider(PublicHtmlResolver_Factory.create(responseFactoryProvider));
      this.loginPageResolverProvider = DoubleCheck.provider(LoginPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.registerPageResolverProvider = DoubleCheck.provider(RegisterPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.loginResolverProvider = DoubleCheck.provider(LoginResolver_Factory.create((Provider) bukkitDBSystemProvider, activeCookieStoreProvider));
      this.logoutResolverProvider = DoubleCheck.provider(LogoutResolver_Factory.create(activeCookieStoreProvider));
      this.registrationBinProvider = DoubleCheck.provider(RegistrationBin_Factory.create((Provider) bukkitDBSystemProvider));
      this.registerResolverProvider = DoubleCheck.provider(RegisterResolver_Factory.create((Provider) bukkitDBSystemProvider, registrationBinProvider));
      this.errorsPageResolverProvider = DoubleCheck.provider(ErrorsPageResolver_Factory.create(responseFactoryProvider));
      this.swaggerJsonResolverProvider = DoubleCheck.provider(SwaggerJsonResolver_Factory.create(responseFactoryProvider));
      this.swaggerPageResolverProvider = DoubleCheck.provider(SwaggerPageResolver_Factory.create(responseFactoryProvider));
      this.managePageResolverProvider = ManagePageResolver_Factory.create(responseFactoryProvider);
      this.responseResolverProvider = DoubleCheck.provider(ResponseResolver_Factory.create(resolverSvcProvider, responseFactoryProvider, provideWebserverProvider, webserverConfigurationProvider, queryPageResolverProvider, playersPageResolverProvider, playerPageResolverProvider, serverPageResolverProvider, rootPageResolverProvider, rootJSONResolverProvider, staticResourceResolverProvider, themeEditorResolverProvider, publicHtmlResolverProvider, loginPageResolverProvider, registerPageResolverProvider, loginResolverProvider, logoutResolverProvider, registerResolverProvider, errorsPageResolverProvider, swaggerJsonResolverProvider, swaggerPageResolverProvider, managePageResolverProvider, provideErrorLoggerProvider));
      this.accessLogBatchTaskProvider = DoubleCheck.provider(AccessLogBatchTask_Factory.create((Provider) bukkitDBSystemProvider));
    }
  }
}
