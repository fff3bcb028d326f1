/*
 * Wires the plan system's Fabric-platform objects together through Dagger providers. The nested
 * implementation holds one Provider field for each datapoint and filter type, plus one provider
 * that supplies a whole set of importers. It exposes the command, shutdown saver, system and error
 * logger by delegating each to a further provider. Four builder methods turn provider fields into
 * SetFactory objects, one each for datapoints, filters, importers and tasks. The builders read the
 * fields at the moment they run, so those fields must be assigned first, while the objects
 * themselves are created only when a factory or accessor calls get().
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.Deaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.KDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobDeaths;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKDRAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.MobKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewToRegular;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularToInactive;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TopWeapons;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TotalPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.CPUImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ChunksPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.DiskMin;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.EntitiesPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerChunk;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTImpactPerPlayer;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTJitterMax;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlineCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PlayersOnlinePeak;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.RAMAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.ServerOccupied;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Uptime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.UptimeCurrent;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentageRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimeRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveGameMode;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.Playtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPie;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthRegularPlayerAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldPie;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.storage.database.queries.filter.Filter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexNowFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.ActivityIndexOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.BannedFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.GeolocationsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.JoinAddressFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.OperatorsFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedBetweenDateRangeFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnDateFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PlayedOnServerFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.PluginBooleanGroupFilter;
import com.brinefen.plan.storage.database.queries.filter.filters.RegisteredBetweenDateRangeFilter;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plugin.PlatformAbstractionLayer;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Provider;
import plan.dagger.internal.SetFactory;

/**
 * Generated dependency injection component for the Fabric build.
 * Its implementation holds the providers and assembles the sets of datapoints, filters,
 * importers and tasks, plus accessors for a few system objects.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * Implements PlanFabricComponent by keeping providers rather than finished objects. Every
   * accessor and every set factory hands creation off to a Provider's get(), so the cost and side
   * effects of building a datapoint, filter or task occur only when something asks for it. The
   * fields have no initializer, so each starts as null until it is assigned. A builder method
   * called before then would pass null into its SetFactory builder.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * One field per datapoint type. This field and those after it, down to topWeaponsProvider, are
     * the 57 single-element providers that setOfDatapointOfObjectBuilder adds, in the same order
     * they are declared here. Adding a datapoint type takes a new field, a new addProvider call
     * and a first builder size raised by one.
     */
    Provider<Playtime> playtimeProvider;

    Provider<AfkTime> afkTimeProvider;

    Provider<AfkTimePercentage> afkTimePercentageProvider;

    Provider<AfkTimeRegularPlayerAverage> afkTimeRegularPlayerAverageProvider;

    Provider<AfkTimePercentageRegularPlayerAverage> afkTimePercentageRegularPlayerAverageProvider;

    Provider<ServerOccupied> serverOccupiedProvider;

    Provider<WorldPie> worldPieProvider;

    Provider<MostActiveGameMode> mostActiveGameModeProvider;

    Provider<MostActiveWorld> mostActiveWorldProvider;

    Provider<ServerPie> serverPieProvider;

    Provider<UniquePlayersCount> uniquePlayersCountProvider;

    Provider<NewPlayers> newPlayersProvider;

    Provider<TotalPlayers> totalPlayersProvider;

    Provider<RegularPlayers> regularPlayersProvider;

    Provider<NewToRegular> newToRegularProvider;

    Provider<RegularToInactive> regularToInactiveProvider;

    Provider<SessionCount> sessionCountProvider;

    Provider<SessionLengthAverage> sessionLengthAverageProvider;

    Provider<SessionLengthRegularPlayerAverage> sessionLengthRegularPlayerAverageProvider;

    Provider<Deaths> deathsProvider;

    Provider<PlaytimePerPlayerAverage> playtimePerPlayerAverageProvider;

    Provider<PlaytimePerRegularPlayerAverage> playtimePerRegularPlayerAverageProvider;

    Provider<PlayersOnlinePeak> playersOnlinePeakProvider;

    Provider<PlayersOnlineCurrent> playersOnlineCurrentProvider;

    Provider<UptimeCurrent> uptimeCurrentProvider;

    Provider<Uptime> uptimeProvider;

    Provider<MobKills> mobKillsProvider;

    Provider<PlayerKills> playerKillsProvider;

    Provider<KDRAverage> kDRAverageProvider;

    Provider<MobKDRAverage> mobKDRAverageProvider;

    Provider<MobDeaths> mobDeathsProvider;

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

    Provider<UniquePlayersPerDayAverage> uniquePlayersPerDayAverageProvider;

    Provider<NewPlayerRetention> newPlayerRetentionProvider;

    Provider<TPSLowSpikes> tPSLowSpikesProvider;

    Provider<Downtime> downtimeProvider;

    Provider<NewPlayersPerDayAverage> newPlayersPerDayAverageProvider;

    Provider<PlaytimePerDayAverage> playtimePerDayAverageProvider;

    Provider<MSPTAverageWithLowTPS> mSPTAverageWithLowTPSProvider;

    Provider<MSPTMax95thWithLowTPS> mSPTMax95thWithLowTPSProvider;

    Provider<MSPTMax95th> mSPTMax95thProvider;

    Provider<TopWeapons> topWeaponsProvider;

    /**
     * Providers for query filters, read by setOfFilterBuilder. Each contributes one Filter element
     * to the resulting set when that factory's get() runs.
     */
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

    /**
     * Unlike the fields above, this provider yields a whole Set of importers rather than one
     * element. That is why setOfImporterBuilder registers it through addCollectionProvider and
     * counts it in the second builder size. Every element of the set it returns becomes an element
     * of the importer set.
     */
    Provider<Set<Importer>> emptyImporterSetProvider;

    /**
     * Each accessor returns whatever its provider produces on that call. The method itself caches
     * nothing, so whether repeated calls share one PlanCommand depends entirely on how
     * planCommandProvider was set up.
     */
    @Override
    public PlanCommand planCommand() {
      return planCommandProvider.get();
    }

    /**
     * The declared return type is the ServerShutdownSave interface, but the object comes from the
     * Fabric-named provider, so callers get that implementation without referring to it.
     */
    @Override
    public ServerShutdownSave serverShutdownSave() {
      return fabricServerShutdownSaveProvider.get();
    }

    /**
     * Fetches the PlanSystem afresh from its provider on every call. Any single-instance guarantee
     * therefore comes from that provider, not from this method.
     */
    @Override
    public PlanSystem system() {
      return planSystemProvider.get();
    }

    /**
     * Like the other accessors, this obtains the ErrorLogger lazily at call time. A caller that
     * reaches it before the provider field is assigned would fail on the null field rather than
     * receive a logger.
     */
    @Override
    public ErrorLogger errorLogger() {
      return provideErrorLoggerProvider.get();
    }

    /**
     * Collects all datapoint providers into one SetFactory whose get() yields a Set<Datapoint<?>>.
     * The datapoint objects are not built while this method runs, only when the returned factory
     * is asked for its set.
     */
    SetFactory<Datapoint<?>> setOfDatapointOfObjectBuilder(
        SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam, FabricServerProperties serverPropertiesParam) {
      // Builder sizes 57 and 0 presize for 57 single-element providers and no collection
      // providers. As a check, the chain below makes exactly 57 addProvider calls, from
      // playtimeProvider to topWeaponsProvider, and no addCollectionProvider call. When the
      // factory's get() runs, each of those 57 providers is asked for its datapoint and the
      // results are gathered into one set. Any change to the chain should be matched by a change
      // to the first size.
      return SetFactory.<Datapoint<?>>builder(57, 0).addProvider(playtimeProvider).addProvider(afkTimeProvider).addProvider(afkTimePercentageProvider).addProvider(afkTimeRegularPlayerAverageProvider).addProvider(afkTimePercentageRegularPlayerAverageProvider).addProvider(serverOccupiedProvider).addProvider(worldPieProvider).addProvider(mostActiveGameModeProvider).addProvider(mostActiveWorldProvider).addProvider(serverPieProvider).addProvider(uniquePlayersCountProvider).addProvider(newPlayersProvider).addProvider(totalPlayersProvider).addProvider(regularPlayersProvider).addProvider(newToRegularProvider).addProvider(regularToInactiveProvider).addProvider(sessionCountProvider).addProvider(sessionLengthAverageProvider).addProvider(sessionLengthRegularPlayerAverageProvider).addProvider(deathsProvider).addProvider(playtimePerPlayerAverageProvider).addProvider(playtimePerRegularPlayerAverageProvider).addProvider(playersOnlinePeakProvider).addProvider(playersOnlineCurrentProvider).addProvider(uptimeCurrentProvider).addProvider(uptimeProvider).addProvider(mobKillsProvider).addProvider(playerKillsProvider).addProvider(kDRAverageProvider).addProvider(mobKDRAverageProvider).addProvider(mobDeathsProvider).addProvider(tPSAverageProvider).addProvider(diskMaxProvider).addProvider(diskMinProvider).addProvider(cPUAverageProvider).addProvider(cPUImpactPerPlayerProvider).addProvider(mSPTAverageProvider).addProvider(mSPTJitterAverageProvider).addProvider(mSPTJitterMaxProvider).addProvider(mSPTImpactPerPlayerProvider).addProvider(mSPTImpactPerChunkProvider).addProvider(playersOnlineAverageProvider).addProvider(rAMAverageProvider).addProvider(entitiesAverageProvider).addProvider(entitiesPerChunkProvider).addProvider(chunksAverageProvider).addProvider(chunksPerPlayerProvider).addProvider(uniquePlayersPerDayAverageProvider).addProvider(newPlayerRetentionProvider).addProvider(tPSLowSpikesProvider).addProvider(downtimeProvider).addProvider(newPlayersPerDayAverageProvider).addProvider(playtimePerDayAverageProvider).addProvider(mSPTAverageWithLowTPSProvider).addProvider(mSPTMax95thWithLowTPSProvider).addProvider(mSPTMax95thProvider).addProvider(topWeaponsProvider).build();
    }

    /**
     * Builds the filter set the same way as the datapoint set: single-element providers only, no
     * provider that supplies a collection.
     */
    SetFactory<Filter> setOfFilterBuilder(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam, FabricServerProperties serverPropertiesParam) {
      // The first size, 12, matches the twelve addProvider calls from
      // playedBetweenDateRangeFilterProvider to lastSeenBetweenDateRangeFilterProvider. The second
      // size, 0, matches the absence of any addCollectionProvider call. Every filter instance is
      // requested from its provider only when the factory's get() runs.
      return SetFactory.<Filter>builder(12, 0).addProvider(playedBetweenDateRangeFilterProvider).addProvider(registeredBetweenDateRangeFilterProvider).addProvider(operatorsFilterProvider).addProvider(bannedFilterProvider).addProvider(activityIndexNowFilterProvider).addProvider(joinAddressFilterProvider).addProvider(geolocationsFilterProvider).addProvider(pluginBooleanGroupFilterProvider).addProvider(playedOnServerFilterProvider).addProvider(playedOnDateFilterProvider).addProvider(activityIndexOnDateFilterProvider).addProvider(lastSeenBetweenDateRangeFilterProvider).build();
    }

    /**
     * Importers arrive in a different shape from datapoints and filters. Instead of adding single
     * elements, this builder takes one provider that supplies a collection of them.
     */
    SetFactory<Importer> setOfImporterBuilder(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam, FabricServerProperties serverPropertiesParam) {
      // Sizes 0 and 1 reflect that shape: no individual providers and exactly one collection
      // provider. Whatever Set<Importer> emptyImporterSetProvider returns at get() time supplies
      // the elements, so an empty set from it yields an empty importer set. Adding a single
      // importer here would take an addProvider call and a first size of 1.
      return SetFactory.<Importer>builder(0, 1).addCollectionProvider(emptyImporterSetProvider).build();
    }

    /**
     * Gathers the TaskSystem.Task objects into one set factory, one element from each task
     * provider listed below.
     */
    SetFactory<TaskSystem.Task> setOfTaskBuilder(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam, FabricServerProperties serverPropertiesParam) {
      // The sixteen addProvider calls, from serverTPSCounterProvider to
      // accessLogBatchTaskProvider, match the first size 16, and the second size 0 reflects that
      // no collection provider is involved. Each task is constructed only when the factory's get()
      // is called. So this chain fixes which tasks are in the set, not when any of them is built
      // or run; that is up to whatever consumes the set.
      return SetFactory.<TaskSystem.Task>builder(16, 0).addProvider(serverTPSCounterProvider).addProvider(fabricPingCounterProvider).addProvider(extensionServerDataUpdaterProvider).addProvider(logsFolderCleanTaskProvider).addProvider(dBCleanTaskProvider).addProvider(ramAndCpuTaskProvider).addProvider(diskTaskProvider).addProvider(registrarProvider).addProvider(cleanTaskProvider).addProvider(shutdownDataPreservationProvider).addProvider(oldDependencyCacheDeletionTaskProvider).addProvider(resourceWriteTaskProvider).addProvider(activeCookieExpiryCleanupTaskProvider).addProvider(addressAllowListProvider).addProvider(installedPluginGatheringTaskProvider).addProvider(accessLogBatchTaskProvider).build();
    }
  }
}
