/*
 * Wires the Fabric build of Plan together with Dagger. A component implementation holds one
 * Provider field per dependency, and initialize7 fills in the providers for the network JSON
 * creators, the player query filters, and the filter, query, version and metadata JSON resolvers.
 * Each new provider is built from a factory that takes providers already held in fields, so the
 * config, database, server info, locale, formatter and logger providers must be set before this
 * method runs. Inside the method, later assignments read fields that earlier ones set, and that
 * fixes the order of the steps. Nearly every result is wrapped so that a single instance is
 * created and then shared.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.special.SpecialGraphFactory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.queries.filter.Filter;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.AllPlayersFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.LastSeenBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginGroupsFilter_PluginGroupsFilterQuery_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.server.PluginLogger;

import plan.com.google.gson.Gson;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * The class is final and holds the component implementation as a private static nested class, so
 * the wiring cannot be changed by subclassing.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * The provider fields are package-private and not final because they are filled after the object
   * exists rather than in a constructor. A field that is read before its assignment still holds
   * null.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * This is one of two Provider<String> fields, so only the field name, not the type, decides
     * which string reaches which factory. In initialize7 this one goes only to
     * MetadataJSONResolver.
     */
    Provider<String> provideMainCommandNameProvider;

    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    /**
     * This is the second String provider, and initialize7 hands it only to
     * VersionJSONResolver_Factory. Swapping it with the command name provider would still compile,
     * because both have the same type.
     */
    Provider<String> provideCurrentVersionProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<FabricVersionChecker> fabricVersionCheckerProvider;

    Provider<Processing> processingProvider;

    /**
     * Nearly every filter, creator and resolver in initialize7 takes the Fabric database provider,
     * and every such use passes it through a raw (Provider) cast.
     */
    Provider<FabricDBSystem> fabricDBSystemProvider;

    Provider<Theme> themeProvider;

    /**
     * The server info provider is also passed with a raw cast each time it is used. It reaches the
     * network overview, the plugin group query, the filters and query resolvers, and the metadata
     * resolver.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<JSONStorage> provideJSONStorageProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<SpecialGraphFactory> specialGraphFactoryProvider;

    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<GraphJSONCreator> graphJSONCreatorProvider;

    Provider<FabricSensor> fabricSensorProvider;

    /**
     * From this field down to the last one, initialize7 assigns every field, so each of them stays
     * null until that method has run.
     */
    Provider<NetworkOverviewJSONCreator> networkOverviewJSONCreatorProvider;

    Provider<NetworkPlayerBaseOverviewJSONCreator> networkPlayerBaseOverviewJSONCreatorProvider;

    Provider<NetworkSessionsOverviewJSONCreator> networkSessionsOverviewJSONCreatorProvider;

    Provider<NetworkPerformanceJSONResolver> networkPerformanceJSONResolverProvider;

    Provider<NetworkJSONResolver> networkJSONResolverProvider;

    Provider<PlayedBetweenDateRangeFilter> playedBetweenDateRangeFilterProvider;

    Provider<RegisteredBetweenDateRangeFilter> registeredBetweenDateRangeFilterProvider;

    Provider<OperatorsFilter> operatorsFilterProvider;

    Provider<BannedFilter> bannedFilterProvider;

    Provider<ActivityIndexNowFilter> activityIndexNowFilterProvider;

    Provider<JoinAddressFilter> joinAddressFilterProvider;

    Provider<GeolocationsFilter> geolocationsFilterProvider;

    Provider<PluginBooleanGroupFilter> pluginBooleanGroupFilterProvider;

    Provider<PlayedOnServerFilter> playedOnServerFilterProvider;

    Provider<PlayedOnDateFilter> playedOnDateFilterProvider;

    Provider<ActivityIndexOnDateFilter> activityIndexOnDateFilterProvider;

    Provider<LastSeenBetweenDateRangeFilter> lastSeenBetweenDateRangeFilterProvider;

    /**
     * QueryFilters consumes this provider of a whole Set<Filter>. It is filled by
     * setOfFilterBuilder rather than by a single factory.
     */
    Provider<Set<Filter>> setOfFilterProvider;

    Provider<AllPlayersFilter> allPlayersFilterProvider;

    /**
     * This field holds the provider for the nested query type of PluginGroupsFilter, not for the
     * filter itself. It needs both the database and the server info.
     */
    Provider<PluginGroupsFilter.PluginGroupsFilterQuery> pluginGroupsFilterQueryProvider;

    Provider<QueryFilters> queryFiltersProvider;

    Provider<FiltersJSONResolver> filtersJSONResolverProvider;

    Provider<QueryJSONResolver> queryJSONResolverProvider;

    /**
     * This provider is set without the DoubleCheck wrapper that its neighbours use.
     */
    Provider<VersionJSONResolver> versionJSONResolverProvider;

    Provider<MetadataJSONResolver> metadataJSONResolverProvider;

    /**
     * The eight parameters are used only once, forwarded unchanged and in the same order to
     * setOfFilterBuilder. Every other dependency is read from fields.
     */
    private void initialize7(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam,
        FabricServerProperties serverPropertiesParam) {
      // DoubleCheck.provider memoizes: the first get() calls the factory, later calls return the
      // same instance, and locking makes concurrent first calls still create only one. The raw
      // (Provider) casts are needed because Java generics are invariant, so a
      // Provider<FabricDBSystem> is not accepted where another type argument is declared. The raw
      // type skips that check with only an unchecked warning.
      this.networkOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) fabricSensorProvider, serverUptimeCalculatorProvider, formattersProvider, providePluginLoggerProvider, provideLocaleProvider));
      this.networkPlayerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkPlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider));
      this.networkSessionsOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkSessionsOverviewJSONCreator_Factory.create((Provider) fabricDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
      this.networkPerformanceJSONResolverProvider = DoubleCheck.provider(NetworkPerformanceJSONResolver_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider, provideGsonProvider));
      // This line must come after the four lines above because it captures their fields by value.
      // Had it run first, the factory would be handed null in their place. It also reads the async
      // resolver service and JSON factory fields, which must already be set.
      this.networkJSONResolverProvider = DoubleCheck.provider(NetworkJSONResolver_Factory.create(asyncJSONResolverServiceProvider, jSONFactoryProvider, networkOverviewJSONCreatorProvider, networkPlayerBaseOverviewJSONCreatorProvider, networkSessionsOverviewJSONCreatorProvider, networkPerformanceJSONResolverProvider));
      // Each filter provider below is a shared instance built around the database provider. The
      // two activity index filters also take the config, and the geolocation filter also takes the
      // special graph factory.
      this.playedBetweenDateRangeFilterProvider = DoubleCheck.provider(PlayedBetweenDateRangeFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.registeredBetweenDateRangeFilterProvider = DoubleCheck.provider(RegisteredBetweenDateRangeFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.operatorsFilterProvider = DoubleCheck.provider(OperatorsFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.bannedFilterProvider = DoubleCheck.provider(BannedFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.activityIndexNowFilterProvider = DoubleCheck.provider(ActivityIndexNowFilter_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider));
      this.joinAddressFilterProvider = DoubleCheck.provider(JoinAddressFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.geolocationsFilterProvider = DoubleCheck.provider(GeolocationsFilter_Factory.create((Provider) fabricDBSystemProvider, specialGraphFactoryProvider));
      this.pluginBooleanGroupFilterProvider = DoubleCheck.provider(PluginBooleanGroupFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.playedOnServerFilterProvider = DoubleCheck.provider(PlayedOnServerFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.playedOnDateFilterProvider = DoubleCheck.provider(PlayedOnDateFilter_Factory.create((Provider) fabricDBSystemProvider));
      this.activityIndexOnDateFilterProvider = DoubleCheck.provider(ActivityIndexOnDateFilter_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider));
      this.lastSeenBetweenDateRangeFilterProvider = DoubleCheck.provider(LastSeenBetweenDateRangeFilter_Factory.create((Provider) fabricDBSystemProvider));
      // This field must be assigned before QueryFilters_Factory.create below reads it. Moving the
      // assignment after that call would pass null as the filter set.
      this.setOfFilterProvider = setOfFilterBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      // The all-players filter is not taken from the set field. QueryFilters receives it as a
      // separate argument.
      this.allPlayersFilterProvider = DoubleCheck.provider(AllPlayersFilter_Factory.create((Provider) fabricDBSystemProvider));
      // The plugin group query needs the database and server info providers. It must be set before
      // the QueryFilters line that follows.
      this.pluginGroupsFilterQueryProvider = DoubleCheck.provider(PluginGroupsFilter_PluginGroupsFilterQuery_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      // The filter set, the all-players filter, the database and the plugin group query all come
      // together here. Because the result is wrapped in DoubleCheck, the filters resolver and the
      // query resolver below share one QueryFilters instance.
      this.queryFiltersProvider = DoubleCheck.provider(QueryFilters_Factory.create(setOfFilterProvider, allPlayersFilterProvider, (Provider) fabricDBSystemProvider, pluginGroupsFilterQueryProvider));
      // This line depends on queryFiltersProvider being assigned just above. It also reads the
      // graphs, formatters and error logger fields, which are set before this method.
      this.filtersJSONResolverProvider = DoubleCheck.provider(FiltersJSONResolver_Factory.create((Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider, queryFiltersProvider, jSONFactoryProvider, graphsProvider, formattersProvider, provideErrorLoggerProvider));
      // The query resolver takes the most inputs in this method. These include the processing,
      // JSON storage and graph JSON creator providers, which must already be set, together with
      // the shared QueryFilters.
      this.queryJSONResolverProvider = DoubleCheck.provider(QueryJSONResolver_Factory.create(queryFiltersProvider, processingProvider, planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, provideJSONStorageProvider, graphJSONCreatorProvider, provideLocaleProvider, formattersProvider, provideGsonProvider));
      // Without DoubleCheck, each get() on this provider builds a new VersionJSONResolver instead
      // of returning one shared instance. The version checker provider is passed with the same raw
      // cast as the database.
      this.versionJSONResolverProvider = VersionJSONResolver_Factory.create(provideCurrentVersionProvider, (Provider) fabricVersionCheckerProvider);
      // This is the final assignment, and nothing in the method reads it afterward. It combines
      // the command name, files, config, theme, server info, asset versions and logger providers
      // into one shared metadata resolver.
      this.metadataJSONResolverProvider = DoubleCheck.provider(MetadataJSONResolver_Factory.create(provideMainCommandNameProvider, planFilesProvider, planConfigProvider, themeProvider, (Provider) serverServerInfoProvider, assetVersionsProvider, providePluginLoggerProvider));
    }
  }
}
