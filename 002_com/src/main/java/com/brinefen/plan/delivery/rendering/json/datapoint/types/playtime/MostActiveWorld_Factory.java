/*
 * Supplies MostActiveWorld objects to the Dagger graph, using the same WorldTimesForFilter
 * dependency as MostActiveGameMode and WorldPie. create stores its provider, and get resolves it
 * and passes the result to newInstance.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MostActiveWorld_Factory implements Factory<MostActiveWorld> {
  private final Provider<WorldTimesForFilter> worldTimesForFilterProvider;

  private MostActiveWorld_Factory(Provider<WorldTimesForFilter> worldTimesForFilterProvider) {
    this.worldTimesForFilterProvider = worldTimesForFilterProvider;
  }

  @Override
  public MostActiveWorld get() {
    return newInstance(worldTimesForFilterProvider.get());
  }

  public static MostActiveWorld_Factory create(
      Provider<WorldTimesForFilter> worldTimesForFilterProvider) {
    return new MostActiveWorld_Factory(worldTimesForFilterProvider);
  }

  /**
   * newInstance calls the constructor directly with an existing WorldTimesForFilter and never
   * consults a provider.
   */
  public static MostActiveWorld newInstance(WorldTimesForFilter worldTimesForFilter) {
    return new MostActiveWorld(worldTimesForFilter);
  }
}
