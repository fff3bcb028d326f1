package com.brinefen.plan;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator_Factory;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.NetworkPerformanceJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayerKillsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.PlayersTableJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.SessionsJSONResolver_Factory;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver_Factory;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter_Factory;
import com.brinefen.plan.storage.file.PlanFiles;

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

        Provider<PluginLogger> providePluginLoggerProvider;

        Provider<PlanFiles> planFilesProvider;

        Provider<PlanConfig> planConfigProvider;

        Provider<Formatters> formattersProvider;

        Provider<Locale> provideLocaleProvider;

        Provider<LocaleSystem> localeSystemProvider;

        Provider<BukkitDBSystem> bukkitDBSystemProvider;

        Provider<Addresses> addressesProvider;

        Provider<Theme> themeProvider;

        Provider<Identifiers> identifiersProvider;

        Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

        Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

        Provider<ServerServerInfo> serverServerInfoProvider;

        Provider<Gson> provideGsonProvider;

        Provider<Graphs> graphsProvider;

        Provider<JSONFactory> jSONFactoryProvider;

        Provider<BukkitSensor> bukkitSensorProvider;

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

        Provider<NetworkSessionsOverviewJSONCreator> networkSessionsOverviewJSONCreatorProvider;

        Provider<NetworkPerformanceJSONResolver> networkPerformanceJSONResolverProvider;

        Provider<NetworkJSONResolver> networkJSONResolverProvider;

        Provider<PlayedBetweenDateRangeFilter> playedBetweenDateRangeFilterProvider;

        Provider<RegisteredBetweenDateRangeFilter> registeredBetweenDateRangeFilterProvider;

        Provider<OperatorsFilter> operatorsFilterProvider;

        Provider<BannedFilter> bannedFilterProvider;

        Provider<ActivityIndexNowFilter> activityIndexNowFilterProvider;

        Provider<JoinAddressFilter> joinAddressFilterProvider;

        private void initialize6(final SystemObjectProvidingModule systemObjectProvidingModuleParam, final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam, final ServerCommandModule serverCommandModuleParam, final BukkitServerPropertiesModule bukkitServerPropertiesModuleParam, final PlanPlugin planParam, final PlatformAbstractionLayer abstractionLayerParam, final Server serverParam) {
            this.sessionsJSONResolverProvider = DoubleCheck.provider(SessionsJSONResolver_Factory.create(identifiersProvider, jSONFactoryProvider, datapointStoreProvider, formattersProvider));
            this.playersJSONResolverProvider = DoubleCheck.provider(PlayersJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider, providePluginLoggerProvider, provideLocaleProvider));
            this.playersTableJSONResolverProvider = DoubleCheck.provider(PlayersTableJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
            this.serverOverviewJSONCreatorProvider = DoubleCheck.provider(ServerOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) bukkitSensorProvider, providePluginLoggerProvider, provideLocaleProvider, serverUptimeCalculatorProvider, formattersProvider));
            this.onlineActivityOverviewJSONCreatorProvider = DoubleCheck.provider(OnlineActivityOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
            this.sessionsOverviewJSONCreatorProvider = DoubleCheck.provider(SessionsOverviewJSONCreator_Factory.create((Provider) bukkitDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
            this.playerKillsJSONResolverProvider = DoubleCheck.provider(PlayerKillsJSONResolver_Factory.create(identifiersProvider, asyncJSONResolverServiceProvider, jSONFactoryProvider));
            this.pvPPvEJSONCreatorProvider = DoubleCheck.provider(PvPPvEJSONCreator_Factory.create((Provider) bukkitDBSystemProvider, formattersProvider));
            this.playerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(PlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, formattersProvider));
            this.performanceJSONCreatorProvider = DoubleCheck.provider(PerformanceJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider));
            this.errorsJSONResolverProvider = DoubleCheck.provider(ErrorsJSONResolver_Factory.create(planFilesProvider));
            this.localeJSONResolverProvider = DoubleCheck.provider(LocaleJSONResolver_Factory.create(localeSystemProvider, provideLocaleProvider, planFilesProvider, addressesProvider));
            this.playerJSONCreatorProvider = DoubleCheck.provider(PlayerJSONCreator_Factory.create(planConfigProvider, themeProvider, (Provider) bukkitDBSystemProvider, formattersProvider, graphsProvider));
            this.playerJSONResolverProvider = DoubleCheck.provider(PlayerJSONResolver_Factory.create(identifiersProvider, playerJSONCreatorProvider));
            this.networkOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) bukkitSensorProvider, serverUptimeCalculatorProvider, formattersProvider, providePluginLoggerProvider, provideLocaleProvider));
            this.networkPlayerBaseOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkPlayerBaseOverviewJSONCreator_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, formattersProvider));
            this.networkSessionsOverviewJSONCreatorProvider = DoubleCheck.provider(NetworkSessionsOverviewJSONCreator_Factory.create((Provider) bukkitDBSystemProvider, providePluginLoggerProvider, provideLocaleProvider, formattersProvider));
            this.networkPerformanceJSONResolverProvider = DoubleCheck.provider(NetworkPerformanceJSONResolver_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, provideLocaleProvider, providePluginLoggerProvider, formattersProvider, provideGsonProvider));
            this.networkJSONResolverProvider = DoubleCheck.provider(NetworkJSONResolver_Factory.create(asyncJSONResolverServiceProvider, jSONFactoryProvider, networkOverviewJSONCreatorProvider, networkPlayerBaseOverviewJSONCreatorProvider, networkSessionsOverviewJSONCreatorProvider, networkPerformanceJSONResolverProvider));
            this.playedBetweenDateRangeFilterProvider = DoubleCheck.provider(PlayedBetweenDateRangeFilter_Factory.create((Provider) bukkitDBSystemProvider));
            this.registeredBetweenDateRangeFilterProvider = DoubleCheck.provider(RegisteredBetweenDateRangeFilter_Factory.create((Provider) bukkitDBSystemProvider));
            this.operatorsFilterProvider = DoubleCheck.provider(OperatorsFilter_Factory.create((Provider) bukkitDBSystemProvider));
            this.bannedFilterProvider = DoubleCheck.provider(BannedFilter_Factory.create((Provider) bukkitDBSystemProvider));
            this.activityIndexNowFilterProvider = DoubleCheck.provider(ActivityIndexNowFilter_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider));
            this.joinAddressFilterProvider = DoubleCheck.provider(JoinAddressFilter_Factory.create((Provider) bukkitDBSystemProvider));
        }

    }
}
