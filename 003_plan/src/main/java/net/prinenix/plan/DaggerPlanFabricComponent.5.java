/*
 * Wires the Fabric server's object graph for the plugin's web JSON layer. A nested implementation
 * of PlanFabricComponent keeps one Provider field per binding. In initialize6 it builds providers
 * for the datapoint calculations, the DatapointStore that collects them, and the JSON creators and
 * resolvers that draw on the database, config, locale, formatters and identifiers. Every provider
 * assigned there is wrapped by DoubleCheck, so its object is made on the first get() and reused
 * after that. Providers are built from other providers, so a field must be assigned before a later
 * line passes it on, and the fields initialize6 reads but does not assign must already be set when
 * it runs.
 */
package net.prinenix.plan;
import com.brinefen.plan.PlanPlugin;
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
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayersPerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TopWeapons;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.TopWeapons_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.Downtime_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTAverageWithLowTPS_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95thWithLowTPS_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.MSPTMax95th_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.TPSLowSpikes_Factory;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage_Factory;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.ErrorsJSONResolver_Factory;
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
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerServerInfo;
import com.brinefen.plan.modules.PlatformAbstractionLayerModule;
import com.brinefen.plan.modules.ServerCommandModule;
import com.brinefen.plan.modules.SystemObjectProvidingModule;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import java.util.Set;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.gathering.FabricSensor;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plan.modules.fabric.FabricServerPropertiesModule;
import net.prinenix.plan.storage.database.FabricDBSystem;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.server.PluginLogger;
import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.DoubleCheck;
import plan.dagger.internal.Provider;

/**
 * The outer class only encloses PlanFabricComponentImpl, which holds all the state and wiring.
 */
@DaggerGenerated
public final class DaggerPlanFabricComponent {

  /**
   * Stores each binding as a Provider in a package-private field. A factory keeps the value a
   * field holds at the moment the factory is created, so later reassigning that field does not
   * reach a factory that already exists.
   */
  private static final class PlanFabricComponentImpl implements PlanFabricComponent {
    /**
     * The fields from here through fabricSensorProvider are read by initialize6 but never assigned
     * in it. Each must be non-null before it runs, because each factory captures the field's
     * current value.
     */
    Provider<PlanFiles> planFilesProvider;

    Provider<PluginLogger> providePluginLoggerProvider;

    Provider<PlanConfig> planConfigProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<Formatters> formattersProvider;

    Provider<LocaleSystem> localeSystemProvider;

    Provider<FabricDBSystem> fabricDBSystemProvider;

    Provider<Addresses> addressesProvider;

    Provider<Theme> themeProvider;

    Provider<ServerServerInfo> serverServerInfoProvider;

    Provider<Identifiers> identifiersProvider;

    Provider<AsyncJSONResolverService> asyncJSONResolverServiceProvider;

    Provider<ServerUptimeCalculator> serverUptimeCalculatorProvider;

    Provider<Graphs> graphsProvider;

    Provider<JSONFactory> jSONFactoryProvider;

    Provider<FabricSensor> fabricSensorProvider;

    /**
     * The fields from here through topWeaponsProvider are the single datapoint calculations, and
     * initialize6 assigns all of them before it builds the datapoint set.
     */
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
     * Filled from setOfDatapointOfObjectBuilder. Unlike every other provider that initialize6
     * assigns, it is stored without a DoubleCheck wrapper.
     */
    Provider<Set<Datapoint<?>>> setOfDatapointOfObjectProvider;

    /**
     * Built from the datapoint set. Within initialize6, SessionsJSONResolver is its only consumer.
     */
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

    /**
     * Assigns the remaining providers in dependency order. The modules, plugin, abstraction layer,
     * server and server properties are only forwarded to setOfDatapointOfObjectBuilder, and no
     * other statement here uses them.
     */
    private void initialize6(final SystemObjectProvidingModule systemObjectProvidingModule,
        final PlatformAbstractionLayerModule platformAbstractionLayerModule,
        final ServerCommandModule serverCommandModule,
        final FabricServerPropertiesModule fabricServerPropertiesModule, final PlanPlugin plan,
        final PlatformAbstractionLayer abstractionLayer, final DedicatedServer server,
        final FabricServerProperties serverProperties) {
      // DoubleCheck memoizes the factory: NewPlayerRetention is built on the first get() and that
      // same instance is returned to every later caller. The raw (Provider) cast drops the
      // FabricDBSystem type argument so the provider can be passed where another type argument is
      // declared, since Provider<A> never converts to Provider<B>. The cast is unchecked, so a
      // type mismatch would show only at runtime.
      this.newPlayerRetentionProvider =
          DoubleCheck.provider(
              NewPlayerRetention_Factory.create(
                  (Provider) this.fabricDBSystemProvider
              )
          );
      // Six of the nine datapoints take planConfigProvider as well as the database provider, and
      // the config provider is passed without a cast.
      this.tPSLowSpikesProvider =
          DoubleCheck.provider(
              TPSLowSpikes_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      // Like NewPlayerRetention and TopWeapons, Downtime needs only the database provider.
      this.downtimeProvider =
          DoubleCheck.provider(
              Downtime_Factory.create(
                  (Provider) this.fabricDBSystemProvider
              )
          );
      this.newPlayersPerDayAverageProvider =
          DoubleCheck.provider(
              NewPlayersPerDayAverage_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      this.playtimePerDayAverageProvider =
          DoubleCheck.provider(
              PlaytimePerDayAverage_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      // The three MSPT datapoints take the same two providers but are separate bindings, each
      // memoized on its own.
      this.mSPTAverageWithLowTPSProvider =
          DoubleCheck.provider(
              MSPTAverageWithLowTPS_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      this.mSPTMax95thWithLowTPSProvider =
          DoubleCheck.provider(
              MSPTMax95thWithLowTPS_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      this.mSPTMax95thProvider =
          DoubleCheck.provider(
              MSPTMax95th_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider
              )
          );
      this.topWeaponsProvider =
          DoubleCheck.provider(
              TopWeapons_Factory.create(
                  (Provider) this.fabricDBSystemProvider
              )
          );
      // Runs after all nine datapoint providers above are assigned, and passes every module and
      // instance argument on unchanged.
      this.setOfDatapointOfObjectProvider =
          setOfDatapointOfObjectBuilder(
              systemObjectProvidingModule,
              platformAbstractionLayerModule,
              serverCommandModule,
              fabricServerPropertiesModule,
              plan,
              abstractionLayer,
              server,
              serverProperties
          );
      // Must come after the set assignment, because DatapointStore_Factory captures the set
      // provider's current value, which is still null before that line. Because of DoubleCheck the
      // store is built once, so its factory asks the set provider for a set only once.
      this.datapointStoreProvider =
          DoubleCheck.provider(
              DatapointStore_Factory.create(
                  this.setOfDatapointOfObjectProvider
              )
          );
      // Takes datapointStoreProvider, assigned just above, together with the identifiers, JSON
      // factory and formatters providers.
      this.sessionsJSONResolverProvider =
          DoubleCheck.provider(
              SessionsJSONResolver_Factory.create(
                  this.identifiersProvider,
                  this.jSONFactoryProvider,
                  this.datapointStoreProvider,
                  this.formattersProvider
              )
          );
      // PlayersJSONResolver, PlayersTableJSONResolver and PlayerKillsJSONResolver all receive the
      // same asyncJSONResolverServiceProvider field. Only this one also takes the logger and
      // locale.
      this.playersJSONResolverProvider =
          DoubleCheck.provider(
              PlayersJSONResolver_Factory.create(
                  this.identifiersProvider,
                  this.asyncJSONResolverServiceProvider,
                  this.jSONFactoryProvider,
                  this.providePluginLoggerProvider,
                  this.provideLocaleProvider
              )
          );
      this.playersTableJSONResolverProvider =
          DoubleCheck.provider(
              PlayersTableJSONResolver_Factory.create(
                  this.identifiersProvider,
                  this.asyncJSONResolverServiceProvider,
                  this.jSONFactoryProvider
              )
          );
      // The widest factory here, with eight inputs. serverServerInfoProvider and
      // fabricSensorProvider get the same raw cast as the database provider. Arguments must follow
      // the factory's create order exactly, because raw-typed providers still compile when
      // swapped.
      this.serverOverviewJSONCreatorProvider =
          DoubleCheck.provider(
              ServerOverviewJSONCreator_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider,
                  (Provider) this.serverServerInfoProvider,
                  (Provider) this.fabricSensorProvider,
                  this.providePluginLoggerProvider,
                  this.provideLocaleProvider,
                  this.serverUptimeCalculatorProvider,
                  this.formattersProvider
              )
          );
      this.onlineActivityOverviewJSONCreatorProvider =
          DoubleCheck.provider(
              OnlineActivityOverviewJSONCreator_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider,
                  this.provideLocaleProvider,
                  this.providePluginLoggerProvider,
                  this.formattersProvider
              )
          );
      // Locale and logger come here in the opposite order from the PvPPvE and performance
      // creators. Each call follows its own factory's parameter order.
      this.sessionsOverviewJSONCreatorProvider =
          DoubleCheck.provider(
              SessionsOverviewJSONCreator_Factory.create(
                  (Provider) this.fabricDBSystemProvider,
                  this.providePluginLoggerProvider,
                  this.provideLocaleProvider,
                  this.formattersProvider
              )
          );
      this.playerKillsJSONResolverProvider =
          DoubleCheck.provider(
              PlayerKillsJSONResolver_Factory.create(
                  this.identifiersProvider,
                  this.asyncJSONResolverServiceProvider,
                  this.jSONFactoryProvider
              )
          );
      this.pvPPvEJSONCreatorProvider =
          DoubleCheck.provider(
              PvPPvEJSONCreator_Factory.create(
                  (Provider) this.fabricDBSystemProvider,
                  this.provideLocaleProvider,
                  this.providePluginLoggerProvider,
                  this.formattersProvider
              )
          );
      this.playerBaseOverviewJSONCreatorProvider =
          DoubleCheck.provider(
              PlayerBaseOverviewJSONCreator_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider,
                  this.provideLocaleProvider,
                  this.providePluginLoggerProvider
              )
          );
      // Takes the same five providers in the same order as OnlineActivityOverviewJSONCreator, but
      // it is a separate memoized binding.
      this.performanceJSONCreatorProvider =
          DoubleCheck.provider(
              PerformanceJSONCreator_Factory.create(
                  this.planConfigProvider,
                  (Provider) this.fabricDBSystemProvider,
                  this.provideLocaleProvider,
                  this.providePluginLoggerProvider,
                  this.formattersProvider
              )
          );
      // The only input is planFilesProvider.
      this.errorsJSONResolverProvider =
          DoubleCheck.provider(
              ErrorsJSONResolver_Factory.create(
                  this.planFilesProvider
              )
          );
      // Combines the locale system and the active locale with the files and addresses providers.
      this.localeJSONResolverProvider =
          DoubleCheck.provider(
              LocaleJSONResolver_Factory.create(
                  this.localeSystemProvider,
                  this.provideLocaleProvider,
                  this.planFilesProvider,
                  this.addressesProvider
              )
          );
      // The only factory here that takes themeProvider and graphsProvider. Its result is consumed
      // by the next assignment.
      this.playerJSONCreatorProvider =
          DoubleCheck.provider(
              PlayerJSONCreator_Factory.create(
                  this.planConfigProvider,
                  this.themeProvider,
                  (Provider) this.fabricDBSystemProvider,
                  this.formattersProvider,
                  this.graphsProvider
              )
          );
      // Placed last because it reads playerJSONCreatorProvider, which is assigned just above. If
      // it ran earlier, its factory would capture a null provider and fail on first use.
      this.playerJSONResolverProvider =
          DoubleCheck.provider(
              PlayerJSONResolver_Factory.create(
                  this.identifiersProvider,
                  this.playerJSONCreatorProvider
              )
          );
    }
  }
}
