/*
 * Sets up a dependency-injection component for the Fabric server side, in the style of Dagger. An
 * inner class implements PlanFabricComponent and keeps one Provider field per dependency.
 * initialize5 turns the shared base providers (database system, server info, uptime calculator,
 * sensor and config) into one provider per datapoint type. Each factory receives whatever the base
 * fields hold at the moment initialize5 runs, so those fields must be assigned before it is
 * called. Wrapping each factory in DoubleCheck.provider means each datapoint object is built on
 * first request and then reused for the life of the component.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.KDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.KDRAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobDeaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobDeaths_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKDRAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime_Factory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.settings.config.PlanConfig;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plugin.PlatformAbstractionLayer;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * The DaggerGenerated marker tags this as generated injection wiring; providers are built once
 * here and never reassigned afterward.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {
  /**
   * Providers are stored in fields rather than built on demand, so every consumer of this
   * component shares the same provider chain.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * Within the shown wiring, only UniquePlayersPerDayAverage reads this config provider.
     */
    Provider<PlanConfig> planConfigProvider;

    /**
     * The database system is the common input. Every datapoint factory below except UptimeCurrent
     * takes it, so it must be set before initialize5 runs.
     */
    Provider<FabricDBSystem> fabricDBSystemProvider;

    /**
     * Server identity passed to the current-players, current-uptime and kill/death factories,
     * letting those datapoints look up data for this server.
     */
    Provider<ServerServerInfo> serverServerInfoProvider;

    /**
     * Used only by UptimeCurrent. It is passed without a cast, so its declared type already
     * matches that factory's parameter at compile time.
     */
    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    /**
     * Live sensor input, read only by PlayersOnlineCurrent, which mixes it with database and
     * server-info data.
     */
    Provider<FabricSensor> fabricSensorProvider;

    /**
     * From here down, each field caches one datapoint type. Each is filled exactly once in
     * initialize5 and does not depend on any other datapoint field.
     */
    Provider<PlayersOnlineCurrent> playersOnlineCurrentProvider;

    Provider<UptimeCurrent> uptimeCurrentProvider;

    /**
     * Kept apart from UptimeCurrent: this one is built from the database alone, while the current
     * value comes from server info and the uptime calculator.
     */
    Provider<Uptime> uptimeProvider;

    Provider<MobKills> mobKillsProvider;

    Provider<PlayerKills> playerKillsProvider;

    Provider<KDRAverage> kDRAverageProvider;

    Provider<MobKDRAverage> mobKDRAverageProvider;

    Provider<MobDeaths> mobDeathsProvider;

    /**
     * The performance datapoints from TPS through ChunksPerPlayer all take only the database
     * provider, with no server-info input at construction.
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
     * The one datapoint whose factory also takes configuration, besides the database.
     */
    Provider<UniquePlayersPerDayAverage> uniquePlayersPerDayAverageProvider;

    // Builds the datapoint providers from their factories using the database, server info and sensor providers.
    private void initialize5(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final FabricServerPropertiesModule fabricServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final DedicatedServer serverParam,
        final FabricServerProperties serverPropertiesParam) {
      // The raw (Provider) casts skip generic checks, so a type mismatch between a Fabric-specific
      // provider and the factory's expected type would appear only as a ClassCastException when
      // the value is used. This datapoint needs all three inputs: stored data, server identity and
      // the live sensor.
      this.playersOnlineCurrentProvider = DoubleCheck.provider(PlayersOnlineCurrent_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) fabricSensorProvider));
      // The uptime calculator goes in uncast, next to the cast server-info provider. This is the
      // only datapoint here that takes no database provider.
      this.uptimeCurrentProvider = DoubleCheck.provider(UptimeCurrent_Factory.create((Provider) serverServerInfoProvider, serverUptimeCalculatorProvider));
      // Each DoubleCheck.provider wrapper returns the same instance on every get(), so Uptime is
      // computed from one shared object.
      this.uptimeProvider = DoubleCheck.provider(Uptime_Factory.create((Provider) fabricDBSystemProvider));
      // The kill and death datapoints, on this line through MobDeaths, all take the database plus
      // server info, in that argument order.
      this.mobKillsProvider = DoubleCheck.provider(MobKills_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      this.playerKillsProvider = DoubleCheck.provider(PlayerKills_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      // KDRAverage and MobKDRAverage are built from the same two providers as the raw kill counts.
      // Their factories get no kill or death datapoint providers, so no datapoint here depends on
      // another.
      this.kDRAverageProvider = DoubleCheck.provider(KDRAverage_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      this.mobKDRAverageProvider = DoubleCheck.provider(MobKDRAverage_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      this.mobDeathsProvider = DoubleCheck.provider(MobDeaths_Factory.create((Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider));
      // A datapoint field is never read while wiring another, so the order of these assignments
      // could change without effect. They only have to follow the base provider fields.
      this.tPSAverageProvider = DoubleCheck.provider(TPSAverage_Factory.create((Provider) fabricDBSystemProvider));
      // DiskMax and DiskMin are separate singletons, even though their factories take the same
      // single database provider.
      this.diskMaxProvider = DoubleCheck.provider(DiskMax_Factory.create((Provider) fabricDBSystemProvider));
      this.diskMinProvider = DoubleCheck.provider(DiskMin_Factory.create((Provider) fabricDBSystemProvider));
      this.cPUAverageProvider = DoubleCheck.provider(CPUAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.cPUImpactPerPlayerProvider = DoubleCheck.provider(CPUImpactPerPlayer_Factory.create((Provider) fabricDBSystemProvider));
      // The three MSPT variants on this line and the next two, average plus jitter average and
      // maximum, each get their own cached provider from the same database input.
      this.mSPTAverageProvider = DoubleCheck.provider(MSPTAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.mSPTJitterAverageProvider = DoubleCheck.provider(MSPTJitterAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.mSPTJitterMaxProvider = DoubleCheck.provider(MSPTJitterMax_Factory.create((Provider) fabricDBSystemProvider));
      // The impact-per-player and impact-per-chunk datapoints take only the database, so any
      // player or chunk counts they use must come from stored data, not from the sensor.
      this.mSPTImpactPerPlayerProvider = DoubleCheck.provider(MSPTImpactPerPlayer_Factory.create((Provider) fabricDBSystemProvider));
      this.mSPTImpactPerChunkProvider = DoubleCheck.provider(MSPTImpactPerChunk_Factory.create((Provider) fabricDBSystemProvider));
      // Distinct from PlayersOnlineCurrent: this average is wired without the sensor or server
      // info.
      this.playersOnlineAverageProvider = DoubleCheck.provider(PlayersOnlineAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.rAMAverageProvider = DoubleCheck.provider(RAMAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.entitiesAverageProvider = DoubleCheck.provider(EntitiesAverage_Factory.create((Provider) fabricDBSystemProvider));
      // EntitiesPerChunk and ChunksPerPlayer, like the averages around them, use only the database
      // provider at this level.
      this.entitiesPerChunkProvider = DoubleCheck.provider(EntitiesPerChunk_Factory.create((Provider) fabricDBSystemProvider));
      this.chunksAverageProvider = DoubleCheck.provider(ChunksAverage_Factory.create((Provider) fabricDBSystemProvider));
      this.chunksPerPlayerProvider = DoubleCheck.provider(ChunksPerPlayer_Factory.create((Provider) fabricDBSystemProvider));
      // Config comes first and is passed uncast, while the database provider is cast. Swapping the
      // argument order would not compile against this factory's signature.
      this.uniquePlayersPerDayAverageProvider = DoubleCheck.provider(UniquePlayersPerDayAverage_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider));
    }
  }
}
