package com.brinefen.plan;

import com.brinefen.plan.addons.placeholderapi.BukkitPlaceholderRegistrar;
import com.brinefen.plan.addons.placeholderapi.PlaceholderCacheRefreshTask;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.delivery.AccessLogBatchTask;
import com.brinefen.plan.delivery.web.ResourceWriteTask;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieExpiryCleanupTask;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.configuration.AddressAllowList;
import com.brinefen.plan.extension.ExtensionServerDataUpdater;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.gathering.ShutdownDataPreservation;
import com.brinefen.plan.gathering.ShutdownHook;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.gathering.importing.importers.OfflinePlayerImporter;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask;
import com.brinefen.plan.gathering.timed.BukkitPingCounter;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.ServerTPSCounter;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.placeholder.OperatorPlaceholders;
import com.brinefen.plan.placeholder.Placeholders;
import com.brinefen.plan.placeholder.PlayerPlaceHolders;
import com.brinefen.plan.placeholder.ServerPlaceHolders;
import com.brinefen.plan.placeholder.SessionPlaceHolders;
import com.brinefen.plan.placeholder.WorldTimePlaceHolders;
import com.brinefen.plan.storage.upkeep.DBCleanTask;
import com.brinefen.plan.storage.upkeep.ExtensionDisableOnGameServerTask;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.prinenix.plugin.PlatformAbstractionLayer;

import org.bukkit.Server;
import org.bukkit.World;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Provider;
import plan.dagger.internal.SetFactory;

/**
 * Generated Dagger component for Bukkit. Its implementation builds the importer,
 * task and placeholder sets, and returns the plugin's main services from their providers.
 */
@DaggerGenerated
public final class DaggerPlanBukkitComponent {

    private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
        Provider<ErrorLogger> provideErrorLoggerProvider;

        Provider<AddressAllowList> addressAllowListProvider;

        Provider<ActiveCookieExpiryCleanupTask> activeCookieExpiryCleanupTaskProvider;

        Provider<AccessLogBatchTask> accessLogBatchTaskProvider;

        Provider<Set<Importer>> emptyImporterSetProvider;

        Provider<OfflinePlayerImporter> offlinePlayerImporterProvider;

        Provider<PlanCommand> planCommandProvider;

        Provider<ServerTPSCounter<World>> serverTPSCounterProvider;

        Provider<BukkitPingCounter> bukkitPingCounterProvider;

        Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

        Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

        Provider<DBCleanTask> dBCleanTaskProvider;

        Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

        Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

        Provider<BukkitServerShutdownSave> bukkitServerShutdownSaveProvider;

        Provider<ShutdownDataPreservation> shutdownDataPreservationProvider;

        Provider<ShutdownHook.Registrar> registrarProvider;

        Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

        Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

        Provider<ResourceWriteTask> resourceWriteTaskProvider;

        Provider<ExtensionDisableOnGameServerTask> extensionDisableOnGameServerTaskProvider;

        Provider<PlaceholderCacheRefreshTask> placeholderCacheRefreshTaskProvider;

        Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

        Provider<BanStatusUpkeepTask> banStatusUpkeepTaskProvider;

        Provider<PlanSystem> planSystemProvider;

        Provider<OperatorPlaceholders> operatorPlaceholdersProvider;

        Provider<PlayerPlaceHolders> playerPlaceHoldersProvider;

        Provider<ServerPlaceHolders> serverPlaceHoldersProvider;

        Provider<SessionPlaceHolders> sessionPlaceHoldersProvider;

        Provider<WorldTimePlaceHolders> worldTimePlaceHoldersProvider;

        Provider<BukkitPlaceholderRegistrar> bukkitPlaceholderRegistrarProvider;

        SetFactory<Importer> setOfImporterBuilder(SystemObjectProvidingModule systemObjectProvidingModule,
                    PlatformAbstractionLayerModule platformAbstractionLayerModule,
                    ServerCommandModule serverCommandModule,
                    BukkitServerPropertiesModule bukkitServerPropertiesModule, PlanPlugin plan,
                    PlatformAbstractionLayer abstractionLayer, Server server) {

            SetFactory.Builder<Importer> builder = SetFactory.builder(1, 1);
            builder.addCollectionProvider(emptyImporterSetProvider);
            builder.addProvider(offlinePlayerImporterProvider);
            return builder.build();
        }

        SetFactory<TaskSystem.Task> setOfTaskBuilder(SystemObjectProvidingModule systemObjectProvidingModule,
                    PlatformAbstractionLayerModule platformAbstractionLayerModule,
                    ServerCommandModule serverCommandModule,
                    BukkitServerPropertiesModule bukkitServerPropertiesModule, PlanPlugin plan,
                    PlatformAbstractionLayer abstractionLayer, Server server) {

            SetFactory.Builder<TaskSystem.Task> builder = SetFactory.builder(19, 0);
            builder.addProvider(serverTPSCounterProvider);
            builder.addProvider(bukkitPingCounterProvider);
            builder.addProvider(extensionServerDataUpdaterProvider);
            builder.addProvider(logsFolderCleanTaskProvider);
            builder.addProvider(dBCleanTaskProvider);
            builder.addProvider(ramAndCpuTaskProvider);
            builder.addProvider(diskTaskProvider);
            builder.addProvider(registrarProvider);
            builder.addProvider(cleanTaskProvider);
            builder.addProvider(shutdownDataPreservationProvider);
            builder.addProvider(oldDependencyCacheDeletionTaskProvider);
            builder.addProvider(resourceWriteTaskProvider);
            builder.addProvider(activeCookieExpiryCleanupTaskProvider);
            builder.addProvider(extensionDisableOnGameServerTaskProvider);
            builder.addProvider(placeholderCacheRefreshTaskProvider);
            builder.addProvider(addressAllowListProvider);
            builder.addProvider(installedPluginGatheringTaskProvider);
            builder.addProvider(banStatusUpkeepTaskProvider);
            builder.addProvider(accessLogBatchTaskProvider);
            return builder.build();
        }

        SetFactory<Placeholders> setOfPlaceholdersBuilder(SystemObjectProvidingModule systemObjectProvidingModule,
                    PlatformAbstractionLayerModule platformAbstractionLayerModule,
                    ServerCommandModule serverCommandModule,
                    BukkitServerPropertiesModule bukkitServerPropertiesModule, PlanPlugin plan,
                    PlatformAbstractionLayer abstractionLayer, Server server) {

            SetFactory.Builder<Placeholders> builder = SetFactory.builder(5, 0);
            builder.addProvider(operatorPlaceholdersProvider);
            builder.addProvider(playerPlaceHoldersProvider);
            builder.addProvider(serverPlaceHoldersProvider);
            builder.addProvider(sessionPlaceHoldersProvider);
            builder.addProvider(worldTimePlaceHoldersProvider);
            return builder.build();
        }



        @Override
        public PlanCommand planCommand() {
            return planCommandProvider.get();
        }

        @Override
        public PlanSystem system() {
            return planSystemProvider.get();
        }

        @Override
        public BukkitPlaceholderRegistrar placeholders() {
            return bukkitPlaceholderRegistrarProvider.get();
        }

        @Override
        public ServerShutdownSave serverShutdownSave() {
            return bukkitServerShutdownSaveProvider.get();
        }

        @Override
        public ErrorLogger errorLogger() {
            return provideErrorLoggerProvider.get();
        }
    }
}
