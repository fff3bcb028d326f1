/*
 * Supplies WorldPie objects to the Dagger graph. create stores a WorldTimesForFilter provider and
 * a PieGraphFactory provider. Each get resolves both and passes them to newInstance in constructor
 * order, so the pie shares its world-times source with MostActiveGameMode and MostActiveWorld.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WorldPie_Factory implements Factory<WorldPie> {
  private final Provider<WorldTimesForFilter> worldTimesForFilterProvider;

  private final Provider<PieGraphFactory> pieGraphFactoryProvider;

  private WorldPie_Factory(Provider<WorldTimesForFilter> worldTimesForFilterProvider,
      Provider<PieGraphFactory> pieGraphFactoryProvider) {
    this.worldTimesForFilterProvider = worldTimesForFilterProvider;
    this.pieGraphFactoryProvider = pieGraphFactoryProvider;
  }

  @Override
  public WorldPie get() {
    // Both providers are called on every get, so whatever each provider returns at that moment
    // goes into the new WorldPie. This class keeps no instance between calls.
    return newInstance(worldTimesForFilterProvider.get(), pieGraphFactoryProvider.get());
  }

  public static WorldPie_Factory create(
      Provider<WorldTimesForFilter> worldTimesForFilterProvider,
      Provider<PieGraphFactory> pieGraphFactoryProvider) {
    return new WorldPie_Factory(worldTimesForFilterProvider, pieGraphFactoryProvider);
  }

  public static WorldPie newInstance(WorldTimesForFilter worldTimesForFilter,
      PieGraphFactory pieGraphFactory) {
    return new WorldPie(worldTimesForFilter, pieGraphFactory);
  }
}
