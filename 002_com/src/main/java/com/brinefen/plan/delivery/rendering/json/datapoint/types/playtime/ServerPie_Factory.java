/*
 * Supplies ServerPie objects to the Dagger graph. create stores one provider for the
 * playtime-per-server query helper and one for the pie graph builder. Each get resolves both and
 * hands them to newInstance, which calls the ServerPie constructor in that parameter order.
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
public final class ServerPie_Factory implements Factory<ServerPie> {
  /**
   * Holds the provider itself rather than a resolved ServerPlaytimeForFilter, so the helper is
   * looked up anew on each get.
   */
  private final Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider;

  private final Provider<PieGraphFactory> pieGraphFactoryProvider;

  private ServerPie_Factory(Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider,
      Provider<PieGraphFactory> pieGraphFactoryProvider) {
    this.serverPlaytimeForFilterProvider = serverPlaytimeForFilterProvider;
    this.pieGraphFactoryProvider = pieGraphFactoryProvider;
  }

  @Override
  public ServerPie get() {
    // The playtime helper is resolved before the graph factory, matching the order of
    // newInstance's parameters. The factory keeps no reference to the ServerPie it returns.
    return newInstance(serverPlaytimeForFilterProvider.get(), pieGraphFactoryProvider.get());
  }

  public static ServerPie_Factory create(
      Provider<ServerPlaytimeForFilter> serverPlaytimeForFilterProvider,
      Provider<PieGraphFactory> pieGraphFactoryProvider) {
    return new ServerPie_Factory(serverPlaytimeForFilterProvider, pieGraphFactoryProvider);
  }

  public static ServerPie newInstance(ServerPlaytimeForFilter serverPlaytimeForFilter,
      PieGraphFactory pieGraphFactory) {
    return new ServerPie(serverPlaytimeForFilter, pieGraphFactory);
  }
}
