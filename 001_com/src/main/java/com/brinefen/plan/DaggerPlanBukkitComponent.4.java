package com.brinefen.plan;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.BukkitSensor_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.BukkitDBSystem;

import net.prinenix.plugin.PlatformAbstractionLayer;

import org.bukkit.Server;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * Generated Dagger component for the Bukkit plugin.
 */
@DaggerGenerated
public final class DaggerPlanBukkitComponent {

    private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
        Provider<PlanConfig> planConfigProvider;

        Provider<Server> serverProvider;

        Provider<BukkitDBSystem> bukkitDBSystemProvider;

        Provider<ServerServerInfo> serverServerInfoProvider;

        Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

        Provider<PieGraphFactory> pieGraphFactoryProvider;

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

        // Wires up the data point, playtime, performance and kill providers.
        private void initialize4(SystemObjectProvidingModule systemObjectProvidingModuleParam, PlatformAbstractionLayerModule platformAbstractionLayerModuleParam, ServerCommandModule serverCommandModuleParam, BukkitServerPropertiesModule bukkitServerPropertiesModuleParam, PlanPlugin planParam, PlatformAbstractionLayer abstractionLayerParam,
                Server serverParam) {
            this.afkTimeProvider = DoubleCheck.provider(AfkTime_Factory.create((Provider) bukkitDBSystemProvider));
            this.afkTimePercentageProvider = DoubleCheck.provider(AfkTimePercentage_Factory.create((Provider) bukkitDBSystemProvider));
            this.serverOccupiedProvider = DoubleCheck.provider(ServerOccupied_Factory.create((Provider) bukkitDBSystemProvider));
            this.worldTimesForFilterProvider = DoubleCheck.provider(WorldTimesForFilter_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.worldPieProvider = DoubleCheck.provider(WorldPie_Factory.create(worldTimesForFilterProvider, pieGraphFactoryProvider));
            this.mostActiveGameModeProvider = DoubleCheck.provider(MostActiveGameMode_Factory.create(worldTimesForFilterProvider));
            this.mostActiveWorldProvider = DoubleCheck.provider(MostActiveWorld_Factory.create(worldTimesForFilterProvider));
            this.serverPlaytimeForFilterProvider = DoubleCheck.provider(ServerPlaytimeForFilter_Factory.create((Provider) bukkitDBSystemProvider));
            this.serverPieProvider = DoubleCheck.provider(ServerPie_Factory.create(serverPlaytimeForFilterProvider, pieGraphFactoryProvider));
            this.uniquePlayersCountProvider = DoubleCheck.provider(UniquePlayersCount_Factory.create((Provider) bukkitDBSystemProvider));
            this.newPlayersProvider = DoubleCheck.provider(NewPlayers_Factory.create((Provider) bukkitDBSystemProvider));
            this.regularPlayersProvider = DoubleCheck.provider(RegularPlayers_Factory.create((Provider) bukkitDBSystemProvider, planConfigProvider));
            this.sessionCountProvider = DoubleCheck.provider(SessionCount_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.sessionLengthAverageProvider = DoubleCheck.provider(SessionLengthAverage_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.deathsProvider = DoubleCheck.provider(Deaths_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.playtimePerPlayerAverageProvider = DoubleCheck.provider(PlaytimePerPlayerAverage_Factory.create((Provider) bukkitDBSystemProvider));
            this.bukkitSensorProvider = DoubleCheck.provider(BukkitSensor_Factory.create(serverProvider));
            this.playersOnlinePeakProvider = DoubleCheck.provider(PlayersOnlinePeak_Factory.create((Provider) bukkitDBSystemProvider, (Provider) bukkitSensorProvider));
            this.playersOnlineCurrentProvider = DoubleCheck.provider(PlayersOnlineCurrent_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) bukkitSensorProvider));
            this.uptimeCurrentProvider = DoubleCheck.provider(UptimeCurrent_Factory.create((Provider) serverServerInfoProvider, serverUptimeCalculatorProvider));
            this.uptimeProvider = DoubleCheck.provider(Uptime_Factory.create((Provider) bukkitDBSystemProvider));
            this.mobKillsProvider = DoubleCheck.provider(MobKills_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.playerKillsProvider = DoubleCheck.provider(PlayerKills_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
            this.tPSAverageProvider = DoubleCheck.provider(TPSAverage_Factory.create((Provider) bukkitDBSystemProvider));
            this.diskMaxProvider = DoubleCheck.provider(DiskMax_Factory.create((Provider) bukkitDBSystemProvider));
        }

    }
}
