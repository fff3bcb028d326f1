/*
 * Wires the Fabric build's object graph with generated Dagger-style providers: the constructor
 * receives modules and ready-made instances, then the initialize steps store one provider per
 * dependency in fields. Each provider either wraps a given instance, calls a module or generated
 * factory, or is a DelegateFactory placeholder that is filled in later so that objects which need
 * each other can still be wired. Most providers are wrapped by DoubleCheck, which builds the
 * object on the first get() and returns that same instance afterwards. Wiring itself calls no
 * get(), so objects are only created later, on demand.
 */
package net.prinenix.plan;

import com.brinefen.plan.ApiServices;
import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.delivery.DeliveryUtilities;
import com.brinefen.plan.delivery.export.ExportScheduler;
import com.brinefen.plan.delivery.export.ExportSystem;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.formatting.Formatters_Factory;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.web.AssetVersions_Factory;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.delivery.webserver.WebServerSystem;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideCurrentVersionFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvidePluginInformationFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvidePluginLoggerFactory;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.ServerCommandModule_ProvideMainCommandNameFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideDataFolderFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideErrorLoggerFactory;
import com.brinefen.plan.modules.SystemObjectProvidingModule_ProvideJarStreamFunctionFactory;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.processing.Processing_Factory;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SettingsSvc;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.PlanConfig_Factory;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.settings.config.WorldAliasSettings_Factory;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.locale.LocaleSystem_Factory;
import com.brinefen.plan.storage.file.JarResource;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PlanFiles_Factory;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger_Factory;

import java.io.File;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule_ProvideServerPropertiesFactory;
import net.prinenix.plan.version.FabricVersionChecker;
import net.prinenix.plan.version.FabricVersionChecker_Factory;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DelegateFactory;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.InstanceFactory;
import plan.dagger.internal.Provider;

/**
 * Outer holder for the generated component, with the implementation in the nested class; the
 * suppressed unchecked and rawtypes warnings cover the raw Provider cast used while wiring.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PMD"
})
public final class DaggerPlanFabricComponent {

  // Keeps each provider in a field so that later steps can pass it on to other factories; the
  // fields are not final because the initialize methods assign them, not the constructor body.
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * Not wrapped in DoubleCheck, so each get() asks the command module again instead of returning
     * a cached value.
     */
    Provider<String> provideMainCommandNameProvider;

    /**
     * Wraps the supplied abstraction layer; plugin information, the plugin logger and the runnable
     * factory are all derived from it.
     */
    Provider<PlatformAbstractionLayer> abstractionLayerProvider;

    Provider<PluginInformation> providePluginInformationProvider;

    Provider<File> provideDataFolderProvider;

    Provider<JarResource.StreamFunction> provideJarStreamFunctionProvider;

    /**
     * First assigned a DelegateFactory placeholder, because PlanFiles and AssetVersions each need
     * the other.
     */
    Provider<PlanFiles> planFilesProvider;

    Provider<AssetVersions> assetVersionsProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    /**
     * Also starts as a placeholder, since Formatters, WorldAliasSettings and the version checker
     * take it before PlanConfig's own factory can be built.
     */
    Provider<PlanConfig> planConfigProvider;

    /**
     * Created as an empty DelegateFactory so that formatters, the version checker, processing and
     * world alias settings can hold it as a dependency.
     */
    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<PlanPlugin> planProvider;

    Provider<FabricServerProperties> serverPropertiesProvider;

    Provider<ServerProperties> provideServerPropertiesProvider;

    Provider<String> provideCurrentVersionProvider;

    Provider<RunnableFactory> provideRunnableFactoryProvider;

    /**
     * Placeholder in the cycle between the error logger, PluginErrorLogger and
     * FabricVersionChecker.
     */
    Provider<ErrorLogger> provideErrorLoggerProvider;

    Provider<FabricVersionChecker> fabricVersionCheckerProvider;

    Provider<PluginErrorLogger> pluginErrorLoggerProvider;

    Provider<Processing> processingProvider;

    Provider<WorldAliasSettings> worldAliasSettingsProvider;

    Provider<LocaleSystem> localeSystemProvider;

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

    Provider<PlanSystem> planSystemProvider;

    /**
     * Runs the initialize steps in sequence with the same arguments; order matters because a
     * provider can only be handed to another factory after its field is assigned, and a field read
     * earlier is still null.
     */
    PlanFabricComponentImpl(SystemObjectProvidingModule systemObjectProvidingModuleParam,
        PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        ServerCommandModule serverCommandModuleParam,
        FabricServerPropertiesModule fabricServerPropertiesModuleParam, PlanPlugin planParam,
        PlatformAbstractionLayer abstractionLayerParam, DedicatedServer serverParam,
        FabricServerProperties serverPropertiesParam) {

      initialize(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize2(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize3(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize4(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize5(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize6(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize7(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize8(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize9(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize10(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize11(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize12(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
      initialize13(systemObjectProvidingModuleParam, platformAbstractionLayerModuleParam, serverCommandModuleParam, fabricServerPropertiesModuleParam, planParam, abstractionLayerParam, serverParam, serverPropertiesParam);
    }

    /**
     * Wires the file, config, formatting, logging and version-checking providers and resolves
     * three dependency cycles the same way: create a placeholder, hand it to the dependents, then
     * call setDelegate with the real provider.
     */
    private void initialize(final SystemObjectProvidingModule systemObjectProvidingModuleParam,
        final PlatformAbstractionLayerModule platformAbstractionLayerModuleParam,
        final ServerCommandModule serverCommandModuleParam,
        final FabricServerPropertiesModule fabricServerPropertiesModuleParam, final PlanPlugin planParam,
        final PlatformAbstractionLayer abstractionLayerParam, final DedicatedServer serverParam,
        final FabricServerProperties serverPropertiesParam) {
      this.provideMainCommandNameProvider = ServerCommandModule_ProvideMainCommandNameFactory.create(serverCommandModuleParam);
      // InstanceFactory returns the given object on every get(), so no DoubleCheck caching wrapper
      // is needed.
      this.abstractionLayerProvider = InstanceFactory.create(abstractionLayerParam);
      // Plugin information is wired before the data folder and jar stream function, because both
      // are created from it.
      this.providePluginInformationProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginInformationFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      this.provideDataFolderProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideDataFolderFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      this.provideJarStreamFunctionProvider = DoubleCheck.provider(SystemObjectProvidingModule_ProvideJarStreamFunctionFactory.create(systemObjectProvidingModuleParam, providePluginInformationProvider));
      // PlanFiles needs AssetVersions and AssetVersions needs PlanFiles, so AssetVersions_Factory
      // receives this placeholder; this works because no get() is called before the setDelegate
      // below.
      this.planFilesProvider = new DelegateFactory<>();
      this.assetVersionsProvider = DoubleCheck.provider(AssetVersions_Factory.create(planFilesProvider));
      this.providePluginLoggerProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvidePluginLoggerFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      // Completes the cycle: the placeholder forwards every get() to this cached provider, so
      // AssetVersions and every other holder of planFilesProvider share one PlanFiles instance.
      DelegateFactory.setDelegate(planFilesProvider, DoubleCheck.provider(PlanFiles_Factory.create(provideDataFolderProvider, provideJarStreamFunctionProvider, assetVersionsProvider, providePluginLoggerProvider)));
      // Two more placeholders, because Formatters is built from config and locale before either
      // real provider exists.
      this.planConfigProvider = new DelegateFactory<>();
      this.provideLocaleProvider = new DelegateFactory<>();
      this.formattersProvider = DoubleCheck.provider(Formatters_Factory.create(planConfigProvider, provideLocaleProvider));
      // The plugin and the Fabric server properties passed to the constructor are exposed as
      // providers so that generated factories can consume them the same way as built objects.
      this.planProvider = InstanceFactory.create(planParam);
      this.serverPropertiesProvider = InstanceFactory.create(serverPropertiesParam);
      // Adapts the Fabric-specific properties to the generic ServerProperties type through the
      // properties module, cached after the first call.
      this.provideServerPropertiesProvider = DoubleCheck.provider(FabricServerPropertiesModule_ProvideServerPropertiesFactory.create(fabricServerPropertiesModuleParam, serverPropertiesProvider));
      this.provideCurrentVersionProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideCurrentVersionFactory.create(platformAbstractionLayerModuleParam, providePluginInformationProvider));
      this.provideRunnableFactoryProvider = DoubleCheck.provider(PlatformAbstractionLayerModule_ProvideRunnableFactoryFactory.create(platformAbstractionLayerModuleParam, abstractionLayerProvider));
      // Third cycle: the version checker takes the error logger, the plugin error logger takes the
      // version checker, and the error logger is produced from the plugin error logger.
      this.provideErrorLoggerProvider = new DelegateFactory<>();
      // The checker receives the config and locale placeholders along with the error logger
      // placeholder; all three are only read when the checker's get() runs, after wiring.
      this.fabricVersionCheckerProvider = DoubleCheck.provider(FabricVersionChecker_Factory.create(provideCurrentVersionProvider, provideLocaleProvider, planConfigProvider, providePluginLoggerProvider, provideRunnableFactoryProvider, provideErrorLoggerProvider));
      // The raw Provider cast passes the checker provider where the factory declares a different
      // generic type; it compiles only with the unchecked and raw warnings that the class
      // suppresses.
      this.pluginErrorLoggerProvider = DoubleCheck.provider(PluginErrorLogger_Factory.create(planProvider, providePluginLoggerProvider, planFilesProvider, provideServerPropertiesProvider, (Provider) fabricVersionCheckerProvider, formattersProvider));
      // Closing the cycle here means the version checker's placeholder resolves to the ErrorLogger
      // the module makes from the cached PluginErrorLogger, so both share one logger.
      DelegateFactory.setDelegate(provideErrorLoggerProvider, DoubleCheck.provider(SystemObjectProvidingModule_ProvideErrorLoggerFactory.create(systemObjectProvidingModuleParam, pluginErrorLoggerProvider)));
      // Processing only stores the providers it is given, so it shares the same cached locale,
      // plugin logger and error logger as the other services.
      this.processingProvider = DoubleCheck.provider(Processing_Factory.create(provideLocaleProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
      // WorldAliasSettings receives the config placeholder, which is the other half of the config
      // cycle closed on the next line.
      this.worldAliasSettingsProvider = DoubleCheck.provider(WorldAliasSettings_Factory.create(planConfigProvider, provideLocaleProvider, formattersProvider, processingProvider, provideErrorLoggerProvider));
      // PlanConfig depends on WorldAliasSettings, which depends on PlanConfig through the
      // placeholder; setting the delegate last lets both see one cached config instance.
      DelegateFactory.setDelegate(planConfigProvider, DoubleCheck.provider(PlanConfig_Factory.create(planFilesProvider, worldAliasSettingsProvider, providePluginLoggerProvider)));
      // LocaleSystem is created after the file, config and error logger delegates have all been
      // set, so each of those providers it receives already forwards to a real provider.
      this.localeSystemProvider = DoubleCheck.provider(LocaleSystem_Factory.create(planFilesProvider, planConfigProvider, assetVersionsProvider, providePluginLoggerProvider, provideErrorLoggerProvider));
    }
  }
}
