package com.brinefen.plan;
import com.brinefen.plan.addons.placeholderapi.PlaceholderCacheRefreshTask;
import com.brinefen.plan.addons.placeholderapi.PlaceholderCacheRefreshTask_Factory;
import com.brinefen.plan.delivery.web.ResourceWriteTask;
import com.brinefen.plan.delivery.web.ResourceWriteTask_Factory;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage_CleanTask_Factory;
import com.brinefen.plan.extension.ExtensionServerDataUpdater;
import com.brinefen.plan.extension.ExtensionServerDataUpdater_Factory;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.ShutdownDataPreservation;
import com.brinefen.plan.gathering.ShutdownDataPreservation_Factory;
import com.brinefen.plan.gathering.ShutdownHook;
import com.brinefen.plan.gathering.ShutdownHook_Factory;
import com.brinefen.plan.gathering.ShutdownHook_Registrar_Factory;
import com.brinefen.plan.gathering.listeners.BukkitListenerSystem;
import com.brinefen.plan.gathering.listeners.BukkitListenerSystem_Factory;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.gathering.listeners.bukkit.BukkitAFKListener;
import com.brinefen.plan.gathering.listeners.bukkit.BukkitAFKListener_Factory;
import com.brinefen.plan.gathering.listeners.bukkit.ChatListener;
import com.brinefen.plan.gathering.listeners.bukkit.DeathEventListener;
import com.brinefen.plan.gathering.listeners.bukkit.DeathEventListener_Factory;
import com.brinefen.plan.gathering.listeners.bukkit.GameModeChangeListener;
import com.brinefen.plan.gathering.listeners.bukkit.GameModeChangeListener_Factory;
import com.brinefen.plan.gathering.listeners.bukkit.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.bukkit.WorldChangeListener;
import com.brinefen.plan.gathering.listeners.bukkit.WorldChangeListener_Factory;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask;
import com.brinefen.plan.gathering.timed.BanStatusUpkeepTask_Factory;
import com.brinefen.plan.gathering.timed.BukkitPingCounter;
import com.brinefen.plan.gathering.timed.BukkitPingCounter_Factory;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask_Factory;
import com.brinefen.plan.gathering.timed.ServerTPSCounter;
import com.brinefen.plan.gathering.timed.ServerTPSCounter_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_DiskTask_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_RamAndCpuTask_Factory;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.bukkit.BukkitServerPropertiesModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.BukkitDBSystem;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.upkeep.DBCleanTask;
import com.brinefen.plan.storage.upkeep.DBCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.ExtensionDisableOnGameServerTask;
import com.brinefen.plan.storage.upkeep.ExtensionDisableOnGameServerTask_Factory;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import org.bukkit.Server;
import org.bukkit.World;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

@DaggerGenerated
public final class DaggerPlanBukkitComponent {
  private static final class PlanBukkitComponentImpl implements PlanBukkitComponent {
    Provider<PlanFiles> planFilesProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<BukkitDBSystem> bukkitDBSystemProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<JSONFileStorage> jSONFileStorageProvider;

    Provider<BukkitSensor> bukkitSensorProvider;

    Provider<Status> statusProvider;

    Provider<QuerySvc> querySvcProvider;

    Provider<Listeners> provideListenersProvider;

    Provider<ExtensionSvc> extensionSvcProvider;

    Provider<PlayerOnlineListener> playerOnlineListenerProvider;

    Provider<ChatListener> chatListenerProvider;

    Provider<GameModeChangeListener> gameModeChangeListenerProvider;

    Provider<WorldChangeListener> worldChangeListenerProvider;

    Provider<DeathEventListener> deathEventListenerProvider;

    Provider<BukkitAFKListener> bukkitAFKListenerProvider;

    Provider<BukkitListenerSystem> bukkitListenerSystemProvider;

    Provider<SystemUsageBuffer> systemUsageBufferProvider;

    Provider<ServerTPSCounter<World>> serverTPSCounterProvider;

    Provider<BukkitPingCounter> bukkitPingCounterProvider;

    Provider<ExtensionServerDataUpdater> extensionServerDataUpdaterProvider;

    Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

    Provider<DBCleanTask> dBCleanTaskProvider;

    Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

    Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

    Provider<BukkitServerShutdownSave> bukkitServerShutdownSaveProvider;

    Provider<ShutdownDataPreservation> shutdownDataPreservationProvider;

    Provider<ShutdownHook> shutdownHookProvider;

    Provider<ShutdownHook.Registrar> registrarProvider;

    Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

    Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

    Provider<ResourceWriteTask> resourceWriteTaskProvider;

    Provider<ExtensionDisableOnGameServerTask> extensionDisableOnGameServerTaskProvider;

    Provider<PlaceholderCacheRefreshTask> placeholderCacheRefreshTaskProvider;

    Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

    Provider<BanStatusUpkeepTask> banStatusUpkeepTaskProvider;

    Provider<Set<TaskSystem.Task>> setOfTaskProvider;

    private void initialize11(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final BukkitServerPropertiesModule bukkitServerPropertiesModuleParam,
        final PlanPlugin planParam, final PlatformAbstractionLayer abstractionLayerParam,
        final Server serverParam) {
      this.gameModeChangeListenerProvider = GameModeChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider, provideErrorLoggerProvider);
      this.worldChangeListenerProvider = WorldChangeListener_Factory.create(worldAliasSettingsProvider, (Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider, provideErrorLoggerProvider);
      this.deathEventListenerProvider = DeathEventListener_Factory.create((Provider) serverServerInfoProvider, processingProvider, provideErrorLoggerProvider);
      this.bukkitAFKListenerProvider = BukkitAFKListener_Factory.create(planConfigProvider, provideErrorLoggerProvider);
      this.bukkitListenerSystemProvider = BukkitListenerSystem_Factory.create(provideListenersProvider, statusProvider, playerOnlineListenerProvider, chatListenerProvider, gameModeChangeListenerProvider, worldChangeListenerProvider, deathEventListenerProvider, bukkitAFKListenerProvider);
      this.systemUsageBufferProvider = DoubleCheck.provider(SystemUsageBuffer_Factory.create());
      this.serverTPSCounterProvider = DoubleCheck.provider(ServerTPSCounter_Factory.create(bukkitSensorProvider, systemUsageBufferProvider, (Provider<DBSystem>) (Provider) bukkitDBSystemProvider, (Provider<ServerInfo>) (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.bukkitPingCounterProvider = DoubleCheck.provider(BukkitPingCounter_Factory.create(provideListenersProvider, planConfigProvider, (Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider));
      this.extensionServerDataUpdaterProvider = DoubleCheck.provider(ExtensionServerDataUpdater_Factory.create(extensionSvcProvider, planConfigProvider));
      this.logsFolderCleanTaskProvider = DoubleCheck.provider(LogsFolderCleanTask_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
      this.dBCleanTaskProvider = DoubleCheck.provider(DBCleanTask_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) bukkitDBSystemProvider, querySvcProvider, (Provider) serverServerInfoProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.ramAndCpuTaskProvider = DoubleCheck.provider(SystemUsageBuffer_RamAndCpuTask_Factory.create(systemUsageBufferProvider, providePluginLoggerProvider));
      this.diskTaskProvider = DoubleCheck.provider(SystemUsageBuffer_DiskTask_Factory.create(planConfigProvider, systemUsageBufferProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.bukkitServerShutdownSaveProvider = DoubleCheck.provider(BukkitServerShutdownSave_Factory.create(provideLocaleProvider, (Provider) bukkitDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      this.shutdownDataPreservationProvider = DoubleCheck.provider(ShutdownDataPreservation_Factory.create(planFilesProvider, provideLocaleProvider, (Provider) bukkitDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider, (Provider) bukkitServerShutdownSaveProvider));
      this.shutdownHookProvider = DoubleCheck.provider(ShutdownHook_Factory.create(shutdownDataPreservationProvider));
      this.registrarProvider = DoubleCheck.provider(ShutdownHook_Registrar_Factory.create(shutdownHookProvider));
      this.cleanTaskProvider = DoubleCheck.provider(JSONFileStorage_CleanTask_Factory.create(planConfigProvider, jSONFileStorageProvider));
      this.oldDependencyCacheDeletionTaskProvider = DoubleCheck.provider(OldDependencyCacheDeletionTask_Factory.create(planFilesProvider, provideErrorLoggerProvider));
      this.resourceWriteTaskProvider = DoubleCheck.provider(ResourceWriteTask_Factory.create(planConfigProvider, planFilesProvider, provideErrorLoggerProvider));
      this.extensionDisableOnGameServerTaskProvider = DoubleCheck.provider(ExtensionDisableOnGameServerTask_Factory.create(planConfigProvider, (Provider) bukkitDBSystemProvider, providePluginLoggerProvider));
      this.placeholderCacheRefreshTaskProvider = DoubleCheck.provider(PlaceholderCacheRefreshTask_Factory.create(planConfigProvider));
      this.installedPluginGatheringTaskProvider = DoubleCheck.provider(InstalledPluginGatheringTask_Factory.create((Provider) bukkitSensorProvider, (Provider) serverServerInfoProvider, (Provider) bukkitDBSystemProvider));
      this.banStatusUpkeepTaskProvider = DoubleCheck.provider(BanStatusUpkeepTask_Factory.create((Provider) bukkitDBSystemProvider, (Provider) serverServerInfoProvider, (Provider) bukkitSensorProvider));
      this.setOfTaskProvider = setOfTaskBuilder(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, bukkitServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam);
    }

  }
}
