/*
 * Supplies MostActiveGameMode datapoints to the Dagger graph. create stores a WorldTimesForFilter
 * provider. Each get takes the current WorldTimesForFilter from that provider and passes it to
 * newInstance, which calls the constructor.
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
public final class MostActiveGameMode_Factory implements Factory<MostActiveGameMode> {
  private final Provider<WorldTimesForFilter> worldTimesForFilterProvider;

  private MostActiveGameMode_Factory(Provider<WorldTimesForFilter> worldTimesForFilterProvider) {
    this.worldTimesForFilterProvider = worldTimesForFilterProvider;
  }

  @Override
  public MostActiveGameMode get() {
    // Nothing is cached in this class, so each get returns a fresh MostActiveGameMode built around
    // whatever the provider returns at that moment.
    return newInstance(worldTimesForFilterProvider.get());
  }

  public static MostActiveGameMode_Factory create(
      Provider<WorldTimesForFilter> worldTimesForFilterProvider) {
    return new MostActiveGameMode_Factory(worldTimesForFilterProvider);
  }

  public static MostActiveGameMode newInstance(WorldTimesForFilter worldTimesForFilter) {
    return new MostActiveGameMode(worldTimesForFilter);
  }
}
