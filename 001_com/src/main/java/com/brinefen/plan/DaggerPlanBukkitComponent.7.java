package com.brinefen.plan;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.AllowlistJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJoinAddressJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersOnlineJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RetentionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver_Factory;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter_PluginGroupsFilterQuery_Factory;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import java.util.Set;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.server.PluginLogger;

import org.bukkit.Server;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

@DaggerGenerated
public final class DaggerPlanBukkitComponent {
  private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
    Provider<String> provideMainCommandNameProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<VersionChecker> versionCheckerProvider;

    Provider<BukkitDBSystem> bukkitDBSystemProvider;

    Provider<Theme> themeProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<ResponseFactory> responseFactoryProvider;

    Provider<WebServer> provideWebserverProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<BukkitSensor> bukkitSensorProvider;

    Provider<DatapointStore> datapointStoreProvider;

    Provider<GeolocationsFilter> geolocationsFilterProvider;

    Provider<PluginBooleanGroupFilter> pluginBooleanGroupFilterProvider;

    Provider<PlayedOnServerFilter> playedOnServerFilterProvider;

    Provider<PlayedOnDateFilter> playedOnDateFilterProvider;

    Provider<ActivityIndexOnDateFilter> activityIndexOnDateFilterProvider;

    Provider<LastSeenBetweenDateRangeFilter> lastSeenBetweenDateRangeFilterProvider;

    Provider<Set<Filter>> setOfFilterProvider;

    Provider<AllPlayersFilter> allPlayersFilterProvider;

    Provider<PluginGroupsFilter.PluginGroupsFilterQuery> pluginGroupsFilterQueryProvider;

    Provider<QueryFilters> queryFiltersProvider;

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

    // Raw Provider casts let the concrete providers stand in for their supertypes.
    private void initialize7(
        final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final BukkitServerPropertiesModule bukkitServerPropertiesModuleParam, final PlanPlugin plan,
        final PlatformAbstractionLayer abstractionLayer, final Server server) {
      this.geolocationsFilterProvider = DoubleCheck.provider(GeolocationsFilter_Factory.create((Provider) bukkitDBSystemProvider, specialGraphFactoryProvider));
      this.pluginBooleanGroupFilterProvider = DoubleCheck.provider(PluginBooleanGroupFilter_Factory.create((Provider) bukkitDBSystemProvider));
      this.playedOnServerFilterProvider = DoubleCheck.provider(PlayedOnServerFilter_Factory.create((Provider) bukkitDBSystemProvider));
      this.playedOnDateFilterProvider = DoubleCheck.provider(PlayedOnDateFilter_Factory.create((Provider) bukkitDBSystemProvider));
      this.activityIndexOnDateFilterProvider = DoubleCheck.provider(ActivityIndexOnDateFilter_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider));
      this.lastSeenBetweenDateRangeFilterProvider = DoubleCheck.provider(LastSeenBetweenDateRangeFilter_Factory.create((Provider) bukkitDBSystemProvider));
      this.setOfFilterProvider = setOfFilterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, bukkitServerPropertiesModuleParam, plan, abstractionLayer, server);
      this.allPlayersFilterProvider = DoubleCheck.provider(AllPlayersFilter_Factory.create((Provider) bukkitDBSystemProvider));
      this.pluginGroupsFilterQueryProvider = DoubleCheck.provider(PluginGroupsFilter_PluginGroupsFilterQuery_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.queryFiltersProvider = DoubleCheck.provider(QueryFilters_Factory.create(setOfFilterProvider, allPlayersFilterProvider, (Provider) bukkitDBSystemProvider, pluginGroupsFilterQueryProvider));
      this.filtersJSONResolverProvider = DoubleCheck.provider(FiltersJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider, queryFiltersProvider, jSONFactoryProvider, graphsProvider, formattersProvider, provideErrorLoggerProvider));
      this.queryJSONResolverProvider = DoubleCheck.provider(QueryJSONResolver_Factory.create(queryFiltersProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, provideJSONStorageProvider, graphJSONCreatorProvider, provideLocaleProvider, formattersProvider, provideGsonProvider));
      this.versionJSONResolverProvider = VersionJSONResolver_Factory.create(provideCurrentVersionProvider, versionCheckerProvider);
      this.metadataJSONResolverProvider = DoubleCheck.provider(MetadataJSONResolver_Factory.create(provideMainCommandNameProvider, planFilesProvider, planConfigProvider, themeProvider, (Provider) serverServerInfoProvider, assetVersionsProvider, providePluginLoggerProvider));
      this.networkMetadataJSONResolverProvider = DoubleCheck.provider(NetworkMetadataJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) bukkitSensorProvider, (Provider) bukkitDBSystemProvider));
      this.whoAmIJSONResolverProvider = DoubleCheck.provider(WhoAmIJSONResolver_Factory.create(provideWebserverProvider));
      this.serverIdentityJSONResolverProvider = DoubleCheck.provider(ServerIdentityJSONResolver_Factory.create(jSONFactoryProvider));
      this.extensionJSONResolverProvider = DoubleCheck.provider(ExtensionJSONResolver_Factory.create((Provider) bukkitDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.retentionJSONResolverProvider = DoubleCheck.provider(RetentionJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.playerJoinAddressJSONResolverProvider = DoubleCheck.provider(PlayerJoinAddressJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
      this.pluginHistoryJSONResolverProvider = DoubleCheck.provider(PluginHistoryJSONResolver_Factory.create((Provider) bukkitDBSystemProvider, identifiersProvider));
      this.allowlistJSONResolverProvider = DoubleCheck.provider(AllowlistJSONResolver_Factory.create((Provider) bukkitDBSystemProvider, identifiersProvider, asyncJSONResolverServiceProvider));
      this.playersOnlineJSONResolverProvider = DoubleCheck.provider(PlayersOnlineJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider));
      this.dataPointJSONResolverProvider = DoubleCheck.provider(DataPointJSONResolver_Factory.create(identifiersProvider, datapointStoreProvider, formattersProvider));
      this.themeJSONResolverProvider = DoubleCheck.provider(ThemeJSONResolver_Factory.create(responseFactoryProvider));
    }
  }
}
