/*
 * Builds the providers that supply the web server's JSON and resource resolvers on the Fabric
 * platform. Each provider is wrapped so that it creates its object once and then keeps handing out
 * that same object. The component implementation keeps one provider field per object. initialize8
 * fills the later fields by combining fields that were set before it, such as the database system,
 * identifiers, JSON factory and response factory providers. Order matters: each factory call
 * receives the current value of the fields it reads. The root resolver at the end takes 45
 * providers, 22 of which are assigned in the lines just above it.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.GraphsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.ServerStatisticsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ServerStatisticsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionGraphJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionGraphJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver_Factory;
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
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plugin.PlatformAbstractionLayer;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * Holds the private implementation class below, so code outside can reach the component only
 * through the PlanFabricComponent interface.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * Keeps every dependency as a Provider field rather than as an instance, so one resolver's
   * provider can be handed to another resolver's factory before either object exists.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * The fields are package-private and non-final so the initialize steps can assign them one
     * after another. A field must be assigned before any later step passes it into a factory,
     * because Java passes the field's current value, not the field itself; a later reassignment
     * would not reach a factory that was already built.
     */
    Provider<PlanFiles> planFilesProvider;

    Provider<PlanConfig> planConfigProvider;

    /**
     * In initialize8 the formatters go to two factories only, the extension graph resolver and the
     * data point resolver.
     */
    Provider<Formatters> formattersProvider;

    /**
     * The database system provider is the most widely shared input in initialize8, going to twelve
     * factory calls. Every one of those uses casts it to a raw Provider. That drops the
     * FabricDBSystem type argument, so it can be passed where a factory's parameter names a
     * different type argument, and the compiler no longer checks that match.
     */
    Provider<FabricDBSystem> fabricDBSystemProvider;

    /**
     * Handed only to the web group save and delete resolvers in initialize8, each time together
     * with the database system provider.
     */
    Provider<ActiveCookieStore> activeCookieStoreProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    /**
     * Feeds six factories in initialize8: the theme, save theme, delete theme and store
     * preferences resolvers, plus the static resource and theme editor resolvers.
     */
    Provider<ResponseFactory> responseFactoryProvider;

    /**
     * Read by two factories in initialize8: the who-am-I resolver and the root resolver.
     */
    Provider<WebServer> provideWebserverProvider;

    /**
     * Shared by ten factory calls in initialize8, counting the root resolver, which makes it the
     * second most used input after the database system.
     */
    Provider<Identifiers> identifiersProvider;

    /**
     * Passed to the extension, retention, join address, allowlist, server statistics and root
     * resolvers. Each of these also takes identifiers.
     */
    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    /**
     * The only factory in initialize8 that receives the Gson provider is the save theme resolver.
     */
    Provider<Gson> provideGsonProvider;

    /**
     * Goes to the server identity, retention, join address, players online, server statistics and
     * root resolvers.
     */
    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphsJSONResolver> graphsJSONResolverProvider;

    Provider<FabricSensor> fabricSensorProvider;

    /**
     * Read once in initialize8, by the data point resolver, where it is paired with identifiers
     * and formatters.
     */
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

    Provider<ExtensionGraphJSONResolver> extensionGraphJSONResolverProvider;

    Provider<RetentionJSONResolver> retentionJSONResolverProvider;

    Provider<PlayerJoinAddressJSONResolver> playerJoinAddressJSONResolverProvider;

    Provider<PluginHistoryJSONResolver> pluginHistoryJSONResolverProvider;

    Provider<AllowlistJSONResolver> allowlistJSONResolverProvider;

    Provider<PlayersOnlineJSONResolver> playersOnlineJSONResolverProvider;

    Provider<DataPointJSONResolver> dataPointJSONResolverProvider;

    Provider<ServerStatisticsJSONResolver> serverStatisticsJSONResolverProvider;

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

    /**
     * Holds the single root resolver. Its factory receives 45 providers, 41 of them for resolvers
     * and JSON creators, rather than the objects themselves.
     */
    Provider<RootJSONResolver> rootJSONResolverProvider;

    /**
     * Built from the response factory alone and, unlike most resolvers here, not passed into the
     * root resolver.
     */
    Provider<StaticResourceResolver> staticResourceResolverProvider;

    /**
     * Built from the response factory alone. Like the static resource resolver, it is left out of
     * the root resolver's inputs.
     */
    Provider<ThemeEditorResolver> themeEditorResolverProvider;

    /**
     * Assigns the last group of provider fields, from the network metadata resolver to the theme
     * editor resolver. The fields it reads but does not assign, such as the database system,
     * identifiers and the resolvers from graphs to metadata, have to hold their providers before
     * it runs. Within the method, each field is assigned before the first line that reads it.
     */
    private void initialize8(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam,
        FabricServerProperties serverPropertiesParam) {
      // DoubleCheck.provider wraps the factory so that the first get builds the resolver and every
      // later get returns that same object. This is the only resolver here built from server info
      // and the sensor, and all three of its inputs are cast to raw Provider.
      this.networkMetadataJSONResolverProvider = DoubleCheck.provider(NetworkMetadataJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) fabricSensorProvider, (Provider) fabricDBSystemProvider));
      // Depends on the web server provider alone. Wrapping with DoubleCheck does not call get on
      // that provider, so the web server is not built at this point.
      this.whoAmIJSONResolverProvider = DoubleCheck.provider(WhoAmIJSONResolver_Factory.create(provideWebserverProvider));
      // Takes only the JSON factory provider.
      this.serverIdentityJSONResolverProvider = DoubleCheck.provider(ServerIdentityJSONResolver_Factory.create(jSONFactoryProvider));
      // The extension resolver and the extension graph resolver on the next line share the
      // database system and identifiers. They differ in their third input: the async resolver
      // service here, formatters there.
      this.extensionJSONResolverProvider = DoubleCheck.provider(ExtensionJSONResolver_Factory.create((Provider) fabricDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.extensionGraphJSONResolverProvider = DoubleCheck.provider(ExtensionGraphJSONResolver_Factory.create((Provider) fabricDBSystemProvider, identifiersProvider, formattersProvider));
      // The retention, join address and server statistics resolvers receive the same three
      // providers in the same order: identifiers, async service, JSON factory.
      this.retentionJSONResolverProvider = DoubleCheck.provider(RetentionJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.playerJoinAddressJSONResolverProvider = DoubleCheck.provider(PlayerJoinAddressJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      // Needs only the database system and identifiers, with no async service or JSON factory.
      this.pluginHistoryJSONResolverProvider = DoubleCheck.provider(PluginHistoryJSONResolver_Factory.create((Provider) fabricDBSystemProvider, identifiersProvider));
      this.allowlistJSONResolverProvider = DoubleCheck.provider(AllowlistJSONResolver_Factory.create((Provider) fabricDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      // Uses identifiers and the JSON factory, without the async service that its neighbours take.
      this.playersOnlineJSONResolverProvider = DoubleCheck.provider(PlayersOnlineJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider));
      // The only consumer of the datapoint store in this method.
      this.dataPointJSONResolverProvider = DoubleCheck.provider(DataPointJSONResolver_Factory.create(identifiersProvider, datapointStoreProvider, formattersProvider));
      this.serverStatisticsJSONResolverProvider = DoubleCheck.provider(ServerStatisticsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.themeJSONResolverProvider = DoubleCheck.provider(ThemeJSONResolver_Factory.create(responseFactoryProvider));
      // Theme saving takes plan files, the response factory and Gson. Theme deletion on the next
      // line takes the same first two without Gson.
      this.saveThemeJSONResolverProvider = DoubleCheck.provider(SaveThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider, provideGsonProvider));
      this.deleteThemeJSONResolverProvider = DoubleCheck.provider(DeleteThemeJSONResolver_Factory.create(planFilesProvider, responseFactoryProvider));
      // Combines configuration with the database system. The store preferences resolver below
      // takes the database system with the response factory instead.
      this.preferencesJSONResolverProvider = DoubleCheck.provider(PreferencesJSONResolver_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider));
      this.storePreferencesJSONResolverProvider = DoubleCheck.provider(StorePreferencesJSONResolver_Factory.create((Provider) fabricDBSystemProvider, responseFactoryProvider));
      // The web group, group permission and permission resolvers each take nothing but the
      // database system provider.
      this.webGroupJSONResolverProvider = DoubleCheck.provider(WebGroupJSONResolver_Factory.create((Provider) fabricDBSystemProvider));
      this.webGroupPermissionJSONResolverProvider = DoubleCheck.provider(WebGroupPermissionJSONResolver_Factory.create((Provider) fabricDBSystemProvider));
      this.webPermissionJSONResolverProvider = DoubleCheck.provider(WebPermissionJSONResolver_Factory.create((Provider) fabricDBSystemProvider));
      // Save and delete of web groups take the cookie store as well as the database system. These
      // are the only two factories here that need it.
      this.webGroupSaveJSONResolverProvider = DoubleCheck.provider(WebGroupSaveJSONResolver_Factory.create((Provider) fabricDBSystemProvider, activeCookieStoreProvider));
      this.webGroupDeleteJSONResolverProvider = DoubleCheck.provider(WebGroupDeleteJSONResolver_Factory.create((Provider) fabricDBSystemProvider, activeCookieStoreProvider));
      // Assigned after all 22 resolver providers above because it reads each of them: moving this
      // line higher would pass in values taken before those fields were set. It receives providers
      // rather than instances, and DoubleCheck defers the factory, so creating this provider by
      // itself builds none of the listed resolvers.
      this.rootJSONResolverProvider = DoubleCheck.provider(RootJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, provideWebserverProvider, graphsJSONResolverProvider, sessionsJSONResolverProvider, playersJSONResolverProvider, playersTableJSONResolverProvider, serverOverviewJSONCreatorProvider, onlineActivityOverviewJSONCreatorProvider, sessionsOverviewJSONCreatorProvider, playerKillsJSONResolverProvider, pvPPvEJSONCreatorProvider, playerBaseOverviewJSONCreatorProvider, performanceJSONCreatorProvider, errorsJSONResolverProvider, localeJSONResolverProvider, playerJSONResolverProvider, networkJSONResolverProvider, filtersJSONResolverProvider, queryJSONResolverProvider, versionJSONResolverProvider, metadataJSONResolverProvider, networkMetadataJSONResolverProvider, whoAmIJSONResolverProvider, serverIdentityJSONResolverProvider, extensionJSONResolverProvider, extensionGraphJSONResolverProvider, retentionJSONResolverProvider, playerJoinAddressJSONResolverProvider, pluginHistoryJSONResolverProvider, allowlistJSONResolverProvider, playersOnlineJSONResolverProvider, dataPointJSONResolverProvider, serverStatisticsJSONResolverProvider, themeJSONResolverProvider, saveThemeJSONResolverProvider, deleteThemeJSONResolverProvider, preferencesJSONResolverProvider, storePreferencesJSONResolverProvider, webGroupJSONResolverProvider, webGroupPermissionJSONResolverProvider, webPermissionJSONResolverProvider, webGroupSaveJSONResolverProvider, webGroupDeleteJSONResolverProvider));
      // The static resource resolver and the theme editor resolver on the next line are each built
      // from the response factory provider alone, and neither field is read again within this
      // method.
      this.staticResourceResolverProvider = DoubleCheck.provider(StaticResourceResolver_Factory.create(responseFactoryProvider));
      this.themeEditorResolverProvider = DoubleCheck.provider(ThemeEditorResolver_Factory.create(responseFactoryProvider));
    }

  }
}
