/*
 * Connects the provider graph for the web layer (page and API resolvers, request handling, the
 * Jetty web server) and the database layer (MySQL, SQLite, the database system that picks between
 * them). Each field holds a Provider for one bound type, and most are wrapped by DoubleCheck, so
 * the first get() builds the object and later calls return that same instance. Some fields are
 * placeholders that other providers capture before the placeholders have a target. This code
 * points them at real factories only once everything they depend on exists, which lets web server,
 * addresses, server identity and database system depend on one another in loops. No object is
 * constructed here; construction waits until the first get().
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.commands.TabCompleteCache;
import com.brinefen.plan.commands.TabCompleteCache_Factory;
import com.brinefen.plan.delivery.AccessLogBatchTask;
import com.brinefen.plan.delivery.AccessLogBatchTask_Factory;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.Addresses_Factory;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.ResponseResolver;
import com.brinefen.plan.delivery.webserver.ResponseResolver_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin_Factory;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.http.AccessLogger;
import com.brinefen.plan.delivery.webserver.http.AccessLogger_Factory;
import com.brinefen.plan.delivery.webserver.http.JettyRequestHandler;
import com.brinefen.plan.delivery.webserver.http.JettyRequestHandler_Factory;
import com.brinefen.plan.delivery.webserver.http.JettyWebserver;
import com.brinefen.plan.delivery.webserver.http.JettyWebserver_Factory;
import com.brinefen.plan.delivery.webserver.http.LegacyJettySSLContextLoader;
import com.brinefen.plan.delivery.webserver.http.RequestHandler;
import com.brinefen.plan.delivery.webserver.http.RequestHandler_Factory;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver_Factory;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.ServerServerInfo_Factory;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_EmptyImporterSetFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideWebserverFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.MySQLDB;
import com.brinefen.plan.storage.database.MySQLDB_Factory;
import com.brinefen.plan.storage.database.SQLiteDB;
import com.brinefen.plan.storage.database.SQLiteDB_Factory_Factory;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.storage.database.FabricDBSystem_Factory;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DelegateFactory;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Outer holder for the component; all provider state lives in the nested implementation class.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * Implements PlanFabricComponent with one Provider field per bound type. Fields are assigned
   * during initialization, so reading a field before its assignment yields null rather than a
   * provider.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    Provider<PlanFiles> planFilesProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<ServerFileLoader> serverFileLoaderProvider;

    /**
     * Receives its target through DelegateFactory.setDelegate further down, so this field must
     * already hold a delegate placeholder when the method below runs. Providers built from it keep
     * the placeholder, not the final factory.
     */
    Provider<FabricDBSystem> fabricDBSystemProvider;

    Provider<ServerDBLoader> serverDBLoaderProvider;

    Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

    /**
     * Also a placeholder filled below. Addresses needs the web server, and the web server chain
     * reaches back to Addresses through JettyRequestHandler.
     */
    Provider<Addresses> addressesProvider;

    Provider<WebserverConfiguration> webserverConfigurationProvider;

    Provider<LegacyJettySSLContextLoader> legacyJettySSLContextLoaderProvider;

    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<AuthenticationExtractor> authenticationExtractorProvider;

    /**
     * Placeholder filled below. The MySQL and SQLite factories read server identity from it, while
     * ServerServerInfo depends on Addresses, which depends on the database system.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<ResolverSvc> resolverSvcProvider;

    /**
     * Placeholder for the WebServer binding. The login page, register page and ResponseResolver
     * providers take it before its Jetty-based target is set.
     */
    Provider<WebServer> provideWebserverProvider;

    Provider<QueryPageResolver> queryPageResolverProvider;

    Provider<PlayersPageResolver> playersPageResolverProvider;

    Provider<PlayerPageResolver> playerPageResolverProvider;

    Provider<ServerPageResolver> serverPageResolverProvider;

    Provider<RootPageResolver> rootPageResolverProvider;

    Provider<FabricSensor> fabricSensorProvider;

    Provider<RootJSONResolver> rootJSONResolverProvider;

    Provider<StaticResourceResolver> staticResourceResolverProvider;

    Provider<ThemeEditorResolver> themeEditorResolverProvider;

    Provider<PublicHtmlResolver> publicHtmlResolverProvider;

    Provider<LoginPageResolver> loginPageResolverProvider;

    Provider<RegisterPageResolver> registerPageResolverProvider;

    Provider<LoginResolver> loginResolverProvider;

    Provider<LogoutResolver> logoutResolverProvider;

    Provider<RegistrationBin> registrationBinProvider;

    Provider<RegisterResolver> registerResolverProvider;

    Provider<ErrorsPageResolver> errorsPageResolverProvider;

    Provider<SwaggerJsonResolver> swaggerJsonResolverProvider;

    Provider<SwaggerPageResolver> swaggerPageResolverProvider;

    Provider<ManagePageResolver> managePageResolverProvider;

    /**
     * RequestHandler and JettyWebserver both receive this one provider, so with DoubleCheck they
     * share a single ResponseResolver instance.
     */
    Provider<ResponseResolver> responseResolverProvider;

    Provider<AccessLogBatchTask> accessLogBatchTaskProvider;

    Provider<AccessLogger> accessLoggerProvider;

    Provider<RequestHandler> requestHandlerProvider;

    Provider<JettyRequestHandler> jettyRequestHandlerProvider;

    Provider<JettyWebserver> jettyWebserverProvider;

    Provider<MySQLDB> mySQLDBProvider;

    /**
     * Holds a provider of SQLiteDB.Factory rather than SQLiteDB, so the database system is handed
     * a factory object instead of a ready SQLite database.
     */
    Provider<SQLiteDB.Factory> factoryProvider;

    Provider<TabCompleteCache> tabCompleteCacheProvider;

    /**
     * Not memoized, so every get() asks the module for the set again.
     */
    Provider<Set<Importer>> emptyImporterSetProvider;

    /**
     * Wires the web resolvers, the web server and the database systems, and completes the
     * delegate providers that were created earlier.
     */
    @SuppressWarnings("unchecked")
    private void initialize9(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final FabricServerPropertiesModule fabricServerPropertiesModuleParam,
        final PlanPlugin planParam, final PlatformAbstractionLayer abstractionLayerParam,
        final DedicatedServer serverParam, final FabricServerProperties serverPropertiesParam) {
      // Each resolver wrapped in DoubleCheck is built on its first get(), and every later get() on
      // this component returns that object. A second component instance would build its own.
      this.publicHtmlResolverProvider = DoubleCheck.provider(PublicHtmlResolver_Factory.create(responseFactoryProvider));
      this.loginPageResolverProvider = DoubleCheck.provider(LoginPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      this.registerPageResolverProvider = DoubleCheck.provider(RegisterPageResolver_Factory.create(responseFactoryProvider, provideWebserverProvider));
      // The raw Provider cast lets the FabricDBSystem provider be passed where the factory's
      // parameter has a different type argument; the unchecked warning this causes is what the
      // method annotation silences. Login and logout take the same cookie store provider.
      this.loginResolverProvider = DoubleCheck.provider(LoginResolver_Factory.create((Provider) fabricDBSystemProvider, activeCookieStoreProvider));
      this.logoutResolverProvider = DoubleCheck.provider(LogoutResolver_Factory.create(activeCookieStoreProvider));
      // RegistrationBin must be assigned before RegisterResolver, because the resolver's factory
      // captures this field's current value. Swapping the two lines would hand the factory a null
      // provider.
      this.registrationBinProvider = DoubleCheck.provider(RegistrationBin_Factory.create((Provider) fabricDBSystemProvider));
      this.registerResolverProvider = DoubleCheck.provider(RegisterResolver_Factory.create((Provider) fabricDBSystemProvider, registrationBinProvider));
      this.errorsPageResolverProvider = DoubleCheck.provider(ErrorsPageResolver_Factory.create(responseFactoryProvider));
      this.swaggerJsonResolverProvider = DoubleCheck.provider(SwaggerJsonResolver_Factory.create(responseFactoryProvider));
      this.swaggerPageResolverProvider = DoubleCheck.provider(SwaggerPageResolver_Factory.create(responseFactoryProvider));
      // Not wrapped in DoubleCheck, so each get() builds a fresh ManagePageResolver, and
      // ResponseResolver receives this unmemoized provider.
      this.managePageResolverProvider = ManagePageResolver_Factory.create(responseFactoryProvider);
      // Must follow every resolver assignment above, since it captures each field's value at this
      // moment. The WebServer argument is still the unfilled placeholder, which forwards only once
      // its delegate is set, so get() on it must not run before that.
      this.responseResolverProvider = DoubleCheck.provider(ResponseResolver_Factory.create(resolverSvcProvider, responseFactoryProvider, provideWebserverProvider, webserverConfigurationProvider, queryPageResolverProvider, playersPageResolverProvider, playerPageResolverProvider, serverPageResolverProvider, rootPageResolverProvider, rootJSONResolverProvider, staticResourceResolverProvider, themeEditorResolverProvider, publicHtmlResolverProvider, loginPageResolverProvider, registerPageResolverProvider, loginResolverProvider, logoutResolverProvider, registerResolverProvider, errorsPageResolverProvider, swaggerJsonResolverProvider, swaggerPageResolverProvider, managePageResolverProvider, provideErrorLoggerProvider));
      // AccessLogBatchTask takes the database system placeholder through the same raw cast.
      this.accessLogBatchTaskProvider = DoubleCheck.provider(AccessLogBatchTask_Factory.create((Provider) fabricDBSystemProvider));
      // AccessLogger, RequestHandler, JettyRequestHandler and JettyWebserver each take the
      // provider assigned on the line before. These four lines must keep this order, or a factory
      // would capture null.
      this.accessLoggerProvider = DoubleCheck.provider(AccessLogger_Factory.create(accessLogBatchTaskProvider, webserverConfigurationProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.requestHandlerProvider = DoubleCheck.provider(RequestHandler_Factory.create(webserverConfigurationProvider, responseFactoryProvider, responseResolverProvider, accessLoggerProvider));
      // addressesProvider has no delegate yet here. This is one side of the loop WebServer →
      // JettyWebserver → JettyRequestHandler → Addresses → WebServer, which the placeholders make
      // possible.
      this.jettyRequestHandlerProvider = DoubleCheck.provider(JettyRequestHandler_Factory.create(webserverConfigurationProvider, authenticationExtractorProvider, addressesProvider, requestHandlerProvider, processingProvider, planConfigProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.jettyWebserverProvider = DoubleCheck.provider(JettyWebserver_Factory.create(providePluginLoggerProvider, webserverConfigurationProvider, legacyJettySSLContextLoaderProvider, jettyRequestHandlerProvider, responseResolverProvider));
      // Fills the WebServer placeholder, so a get() on it now runs the module's provider method
      // with the memoized JettyWebserver. Because the new target is DoubleCheck-wrapped, every
      // provider that captured the placeholder earlier shares one WebServer. A placeholder accepts
      // a delegate only once.
      DelegateFactory.setDelegate(provideWebserverProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideWebserverFactory.create(systemObjectProvidingModuleParam, jettyWebserverProvider)));
      // Addresses is built from config, the database system, server properties and the now-filled
      // WebServer. The database system argument is still a placeholder at this point.
      DelegateFactory.setDelegate(addressesProvider, DoubleCheck.provider(Addresses_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, provideServerPropertiesProvider, provideWebserverProvider)));
      // ServerServerInfo uses addressesProvider, whose delegate was set just above. Placeholders
      // are read only on get(), so the order among these setDelegate calls does not change what
      // callers receive, provided all are set before first use.
      DelegateFactory.setDelegate(serverServerInfoProvider, DoubleCheck.provider(ServerServerInfo_Factory.create(provideCurrentVersionProvider, provideServerPropertiesProvider, serverFileLoaderProvider, serverDBLoaderProvider, processingProvider, planConfigProvider, addressesProvider, provideLocaleProvider, providePluginLoggerProvider)));
      // MySQLDB and the SQLite factory both take serverServerInfoProvider through a raw cast. They
      // must be assigned before the database setDelegate below, because FabricDBSystem_Factory
      // captures these two fields' values when it is created.
      this.mySQLDBProvider = DoubleCheck.provider(MySQLDB_Factory.create(provideLocaleProvider, planConfigProvider, planFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider, processingProvider));
      this.factoryProvider = DoubleCheck.provider(SQLiteDB_Factory_Factory.create(provideLocaleProvider, planConfigProvider, planFilesProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, processingProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider));
      // Closes the database loop FabricDBSystem → MySQLDB → ServerServerInfo → Addresses →
      // FabricDBSystem. Every earlier holder of this placeholder, such as the login, registration
      // and access log providers, now reaches one memoized FabricDBSystem.
      DelegateFactory.setDelegate(fabricDBSystemProvider, DoubleCheck.provider(FabricDBSystem_Factory.create(provideLocaleProvider, mySQLDBProvider, factoryProvider, planConfigProvider, providePluginLoggerProvider)));
      // TabCompleteCache takes both the database system and the sensor provider through raw casts.
      // It captures the placeholder fields themselves, so it relies on their delegates being set
      // before its first get().
      this.tabCompleteCacheProvider = DoubleCheck.provider(TabCompleteCache_Factory.create(processingProvider, planFilesProvider, (Provider) fabricDBSystemProvider, (Provider) fabricSensorProvider));
      // Left without DoubleCheck, so each get() calls the module's method again instead of reusing
      // one set.
      this.emptyImporterSetProvider = SystemObjectProvidingModule_EmptyImporterSetFactory.create(systemObjectProvidingModuleParam);
    }
  }
}
