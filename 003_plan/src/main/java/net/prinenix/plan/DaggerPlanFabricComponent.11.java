/*
 * Wires the Fabric server's object graph by giving each field a Provider, in dependency order.
 * Nearly every provider is wrapped in DoubleCheck.provider, so the first get() builds the instance
 * and every later get() returns that same instance. initialize12 covers upkeep and usage tasks,
 * shutdown handling, the task set, the web server, export, delivery and the API services.
 * initialize13 then builds planSystemProvider, which takes twenty of these providers. Because
 * initialize13 reads providers assigned in initialize12, initialize12 has to run first.
 */
package net.prinenix.plan;

import com.brinefen.plan.ApiServices;
import com.brinefen.plan.ApiServices_Factory;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.PlanSystem_Factory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.TaskSystem_Factory;
import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.api.PlanAPI_PlanAPIHolder_Factory;
import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.delivery.DeliveryUtilities;
import com.brinefen.plan.delivery.DeliveryUtilities_Factory;
import com.brinefen.plan.delivery.export.ExportScheduler;
import com.brinefen.plan.delivery.export.ExportScheduler_Factory;
import com.brinefen.plan.delivery.export.ExportSystem;
import com.brinefen.plan.delivery.export.ExportSystem_Factory;
import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.delivery.web.ResourceSvc_Factory;
import com.brinefen.plan.delivery.web.ResourceWriteTask;
import com.brinefen.plan.delivery.web.ResourceWriteTask_Factory;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.WebServerSystem;
import com.brinefen.plan.delivery.webserver.WebServerSystem_Factory;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage_CleanTask_Factory;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.extension.implementation.providers.gathering.ExtensionMetadataStorage;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.GatheringUtilities_Factory;
import com.brinefen.plan.gathering.ShutdownDataPreservation;
import com.brinefen.plan.gathering.ShutdownDataPreservation_Factory;
import com.brinefen.plan.gathering.ShutdownHook;
import com.brinefen.plan.gathering.ShutdownHook_Factory;
import com.brinefen.plan.gathering.ShutdownHook_Registrar_Factory;
import com.brinefen.plan.gathering.ShutdownSessionLock;
import com.brinefen.plan.gathering.ShutdownSessionLock_Factory;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask;
import com.brinefen.plan.gathering.timed.InstalledPluginGatheringTask_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_DiskTask_Factory;
import com.brinefen.plan.gathering.timed.SystemUsageBuffer_RamAndCpuTask_Factory;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.GameServerConfigSystem;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.ListenerSvc_Factory;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SchedulerSvc_Factory;
import com.brinefen.plan.settings.SettingsSvc;
import com.brinefen.plan.settings.SettingsSvc_Factory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.storage.upkeep.DBCleanTask;
import com.brinefen.plan.storage.upkeep.DBCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask;
import com.brinefen.plan.storage.upkeep.LogsFolderCleanTask_Factory;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask;
import com.brinefen.plan.storage.upkeep.OldDependencyCacheDeletionTask_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.gathering.listeners.FabricListenerSystem;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;

/**
 * Holds only the nested component implementation, whose provider fields make up the whole graph
 * for one Fabric server instance.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

    /**
     * Its fields are package-private and not final because they are assigned inside the initialize
     * methods. Java passes each field's current value into a factory's create call, so a field
     * must be assigned before any later line reads it.
     */
    private static final class PlanFabricComponentImpl implements PlanFabricComponent {

        Provider<PlanFiles> planFilesProvider;

        Provider<PluginLogger> providePluginLoggerProvider;

        Provider<PlanConfig> planConfigProvider;

        Provider<Locale> provideLocaleProvider;

        Provider<Formatters> formattersProvider;

        Provider<RunnableFactory> provideRunnableFactoryProvider;

        Provider<ErrorLogger> provideErrorLoggerProvider;

        Provider<FabricVersionChecker> fabricVersionCheckerProvider;

        Provider<Processing> processingProvider;

        Provider<LocaleSystem> localeSystemProvider;

        Provider<FabricDBSystem> fabricDBSystemProvider;

        Provider<ApplicationDependencyManager> applicationDependencyManagerProvider;

        Provider<Addresses> addressesProvider;

        Provider<ActiveCookieStore> activeCookieStoreProvider;

        Provider<PublicHtmlFiles> publicHtmlFilesProvider;

        Provider<ServerServerInfo> serverServerInfoProvider;

        Provider<ResolverSvc> resolverSvcProvider;

        Provider<WebServer> provideWebserverProvider;

        Provider<UUIDUtility> uUIDUtilityProvider;

        Provider<JSONFileStorage> jSONFileStorageProvider;

        Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

        Provider<Graphs> graphsProvider;

        Provider<GraphJSONCreator> graphJSONCreatorProvider;

        /**
         * Holds the DedicatedServer, which only FabricServerShutdownSave reads in the code shown.
         */
        Provider<DedicatedServer> serverProvider;

        Provider<FabricSensor> fabricSensorProvider;

        Provider<RegistrationBin> registrationBinProvider;

        Provider<ImportSystem> importSystemProvider;

        Provider<QuerySvc> querySvcProvider;

        Provider<Exporter> exporterProvider;

        Provider<GameServerConfigSystem> gameServerConfigSystemProvider;

        Provider<CacheSystem> cacheSystemProvider;

        Provider<ComponentSvc> componentSvcProvider;

        Provider<ExtensionMetadataStorage> extensionMetadataStorageProvider;

        Provider<ExtensionSvc> extensionSvcProvider;

        Provider<Listeners> provideListenersProvider;

        Provider<FabricListenerSystem> fabricListenerSystemProvider;

        Provider<SystemUsageBuffer> systemUsageBufferProvider;

        Provider<LogsFolderCleanTask> logsFolderCleanTaskProvider;

        Provider<DBCleanTask> dBCleanTaskProvider;

        /**
         * Both this field and diskTaskProvider below are tasks nested in SystemUsageBuffer, and
         * both are built from systemUsageBufferProvider.
         */
        Provider<SystemUsageBuffer.RamAndCpuTask> ramAndCpuTaskProvider;

        Provider<SystemUsageBuffer.DiskTask> diskTaskProvider;

        /**
         * One lock object is shared through this provider by FabricServerShutdownSave and
         * ShutdownDataPreservation, so the two of them coordinate through the same instance.
         */
        Provider<ShutdownSessionLock> shutdownSessionLockProvider;

        Provider<FabricServerShutdownSave> fabricServerShutdownSaveProvider;

        Provider<ShutdownDataPreservation> shutdownDataPreservationProvider;

        Provider<ShutdownHook> shutdownHookProvider;

        Provider<ShutdownHook.Registrar> registrarProvider;

        Provider<JSONFileStorage.CleanTask> cleanTaskProvider;

        Provider<OldDependencyCacheDeletionTask> oldDependencyCacheDeletionTaskProvider;

        Provider<ResourceWriteTask> resourceWriteTaskProvider;

        Provider<InstalledPluginGatheringTask> installedPluginGatheringTaskProvider;

        /**
         * Unlike most fields, this one is filled straight from setOfTaskBuilder rather than
         * through a DoubleCheck.provider call in this method.
         */
        Provider<Set<TaskSystem.Task>> setOfTaskProvider;

        Provider<TaskSystem> taskSystemProvider;

        Provider<WebServerSystem> webServerSystemProvider;

        Provider<ExportScheduler> exportSchedulerProvider;

        Provider<ExportSystem> exportSystemProvider;

        Provider<DeliveryUtilities> deliveryUtilitiesProvider;

        Provider<ResourceSvc> resourceSvcProvider;

        Provider<ListenerSvc> listenerSvcProvider;

        Provider<SettingsSvc> settingsSvcProvider;

        Provider<SchedulerSvc> schedulerSvcProvider;

        Provider<ApiServices> apiServicesProvider;

        Provider<PlanAPI.PlanAPIHolder> planAPIHolderProvider;

        Provider<GatheringUtilities> gatheringUtilitiesProvider;

        /**
         * Root of the graph, built last from the largest set of inputs.
         */
        Provider<PlanSystem> planSystemProvider;

        /**
         * Fields that this method reads but does not assign must already hold their providers when
         * it is called. Otherwise their current values, possibly null, are what get stored inside
         * the factories.
         */
        private void initialize12(final SystemObjectProvidingModule systemObjectProvidingModule, final PlatformAbstractionLayerModule platformAbstractionLayerModule, final ServerCommandModule serverCommandModule, final FabricServerPropertiesModule fabricServerPropertiesModule, final PlanPlugin planPlugin, final PlatformAbstractionLayer abstractionLayer, final DedicatedServer dedicatedServer, final FabricServerProperties fabricServerProperties) {
            // Needs only file, config and logger access; DoubleCheck keeps it to one
            // LogsFolderCleanTask no matter how many consumers ask for it.
            this.logsFolderCleanTaskProvider = DoubleCheck.provider(LogsFolderCleanTask_Factory.create(planFilesProvider, planConfigProvider, providePluginLoggerProvider));
            // The raw (Provider) casts let a Provider typed for a Fabric or server-specific class
            // be passed where the factory's declared parameter type differs. Generics are erased,
            // so the same provider object is passed and its get() still returns the Fabric
            // instance.
            this.dBCleanTaskProvider = DoubleCheck.provider(DBCleanTask_Factory.create(planConfigProvider, provideLocaleProvider, (Provider) fabricDBSystemProvider, querySvcProvider, (Provider) serverServerInfoProvider, extensionMetadataStorageProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            // The RAM and CPU task gets only the buffer and a logger, while the disk task on the
            // next line also receives config and the error logger.
            this.ramAndCpuTaskProvider = DoubleCheck.provider(SystemUsageBuffer_RamAndCpuTask_Factory.create(systemUsageBufferProvider, providePluginLoggerProvider));
            this.diskTaskProvider = DoubleCheck.provider(SystemUsageBuffer_DiskTask_Factory.create(planConfigProvider, systemUsageBufferProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            // Takes no dependencies; it is assigned here because the next two lines read
            // shutdownSessionLockProvider and would otherwise pass an unset field.
            this.shutdownSessionLockProvider = DoubleCheck.provider(ShutdownSessionLock_Factory.create());
            // Combines the running DedicatedServer, the shared session lock and the database
            // system, so a shutdown save can reach both the server and storage.
            this.fabricServerShutdownSaveProvider = DoubleCheck.provider(FabricServerShutdownSave_Factory.create(serverProvider, provideLocaleProvider, shutdownSessionLockProvider, (Provider) fabricDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            // Placed after fabricServerShutdownSaveProvider because it takes that provider as an
            // input, alongside the same session lock passed on the line above.
            this.shutdownDataPreservationProvider = DoubleCheck.provider(ShutdownDataPreservation_Factory.create(planFilesProvider, provideLocaleProvider, (Provider) fabricDBSystemProvider, providePluginLoggerProvider, provideErrorLoggerProvider, (Provider) fabricServerShutdownSaveProvider, shutdownSessionLockProvider));
            // Forms a chain in which the registrar wraps the hook and the hook wraps data
            // preservation, so each of these three lines has to follow the one whose field it
            // reads.
            this.shutdownHookProvider = DoubleCheck.provider(ShutdownHook_Factory.create(shutdownDataPreservationProvider));
            this.registrarProvider = DoubleCheck.provider(ShutdownHook_Registrar_Factory.create(shutdownHookProvider));
            // The JSON cache clean task reads config together with jSONFileStorageProvider, so it
            // works on the same storage the async resolver uses.
            this.cleanTaskProvider = DoubleCheck.provider(JSONFileStorage_CleanTask_Factory.create(planConfigProvider, jSONFileStorageProvider));
            this.oldDependencyCacheDeletionTaskProvider = DoubleCheck.provider(OldDependencyCacheDeletionTask_Factory.create(planFilesProvider, provideErrorLoggerProvider));
            this.resourceWriteTaskProvider = DoubleCheck.provider(ResourceWriteTask_Factory.create(planConfigProvider, planFilesProvider, provideErrorLoggerProvider));
            // Gathers installed-plugin data through the Fabric sensor and stores it via the
            // database system, identified by server info; all three providers are cast raw.
            this.installedPluginGatheringTaskProvider = DoubleCheck.provider(InstalledPluginGatheringTask_Factory.create((Provider) fabricSensorProvider, (Provider) serverServerInfoProvider, (Provider) fabricDBSystemProvider));
            // setOfTaskBuilder receives every argument of this method and returns a provider for
            // the whole task set. TaskSystem reads setOfTaskProvider on the next line, so this
            // assignment must come before it.
            this.setOfTaskProvider = setOfTaskBuilder(systemObjectProvidingModule, platformAbstractionLayerModule, serverCommandModule, fabricServerPropertiesModule, planPlugin, abstractionLayer, dedicatedServer, fabricServerProperties);
            // TaskSystem combines the runnable factory with the task set, which ties each task
            // built above to how it gets scheduled.
            this.taskSystemProvider = DoubleCheck.provider(TaskSystem_Factory.create(provideRunnableFactoryProvider, setOfTaskProvider));
            // Combines addresses, the cookie store, the registration bin, public HTML files and
            // the WebServer into the system object that PlanSystem later receives.
            this.webServerSystemProvider = DoubleCheck.provider(WebServerSystem_Factory.create(addressesProvider, activeCookieStoreProvider, registrationBinProvider, publicHtmlFilesProvider, provideWebserverProvider, providePluginLoggerProvider));
            // The scheduler gets the exporter, the database and the runnable factory. ExportSystem
            // on the next line takes exportSchedulerProvider, so the scheduler has to be assigned
            // first.
            this.exportSchedulerProvider = DoubleCheck.provider(ExportScheduler_Factory.create(planConfigProvider, (Provider) fabricDBSystemProvider, (Provider) serverServerInfoProvider, provideRunnableFactoryProvider, exporterProvider, provideErrorLoggerProvider));
            this.exportSystemProvider = DoubleCheck.provider(ExportSystem_Factory.create(exporterProvider, exportSchedulerProvider, provideRunnableFactoryProvider));
            // Bundles formatting, graph and JSON-resolving providers into one object for the
            // delivery layer.
            this.deliveryUtilitiesProvider = DoubleCheck.provider(DeliveryUtilities_Factory.create(addressesProvider, formattersProvider, graphsProvider, publicHtmlFilesProvider, graphJSONCreatorProvider, asyncJSONResolverServiceProvider));
            // This line and the next three create the resource, listener, settings and scheduler
            // services that ApiServices reads below, so they must be assigned before it.
            this.resourceSvcProvider = DoubleCheck.provider(ResourceSvc_Factory.create(publicHtmlFilesProvider, planConfigProvider, provideLocaleProvider, addressesProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
            this.listenerSvcProvider = DoubleCheck.provider(ListenerSvc_Factory.create(provideListenersProvider));
            this.settingsSvcProvider = DoubleCheck.provider(SettingsSvc_Factory.create(planConfigProvider, provideErrorLoggerProvider));
            this.schedulerSvcProvider = DoubleCheck.provider(SchedulerSvc_Factory.create(processingProvider));
            // Eight service providers go into ApiServices; componentSvc, resolverSvc, extensionSvc
            // and querySvc come from fields this method does not assign.
            this.apiServicesProvider = DoubleCheck.provider(ApiServices_Factory.create(componentSvcProvider, resolverSvcProvider, resourceSvcProvider, extensionSvcProvider, querySvcProvider, listenerSvcProvider, settingsSvcProvider, schedulerSvcProvider));
            // Built from the database system, UUID utility and loggers, independently of
            // apiServicesProvider; both are handed to PlanSystem separately in initialize13.
            this.planAPIHolderProvider = DoubleCheck.provider(PlanAPI_PlanAPIHolder_Factory.create((Provider) fabricDBSystemProvider, uUIDUtilityProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
        }

        // The parameters are unused here; the signature matches the other initialize steps.
        private void initialize13(final SystemObjectProvidingModule systemObjectProvidingModule, final PlatformAbstractionLayerModule platformAbstractionLayerModule, final ServerCommandModule serverCommandModule, final FabricServerPropertiesModule fabricServerPropertiesModule, final PlanPlugin planPlugin, final PlatformAbstractionLayer abstractionLayer, final DedicatedServer dedicatedServer, final FabricServerProperties fabricServerProperties) {
            // Only the Fabric sensor is needed, cast raw like the other sensor uses above.
            this.gatheringUtilitiesProvider = DoubleCheck.provider(GatheringUtilities_Factory.create((Provider) fabricSensorProvider));
            // PlanSystem takes twenty providers, among them taskSystem, webServerSystem,
            // exportSystem, apiServices and planAPIHolder from initialize12. DoubleCheck defers
            // construction, so nothing in this graph is built until the first get() on
            // planSystemProvider.
            this.planSystemProvider = DoubleCheck.provider(PlanSystem_Factory.create(planFilesProvider, (Provider) gameServerConfigSystemProvider, (Provider) fabricVersionCheckerProvider, localeSystemProvider, (Provider) fabricDBSystemProvider, cacheSystemProvider, (Provider) fabricListenerSystemProvider, taskSystemProvider, (Provider) serverServerInfoProvider, webServerSystemProvider, processingProvider, importSystemProvider, exportSystemProvider, deliveryUtilitiesProvider, providePluginLoggerProvider, provideErrorLoggerProvider, applicationDependencyManagerProvider, apiServicesProvider, planAPIHolderProvider, gatheringUtilitiesProvider));
        }
    }
}
