/*
 * Supplies the WorldTimesForFilter helper, which MostActiveGameMode, MostActiveWorld and WorldPie
 * all depend on. create stores a DBSystem provider and a ServerInfo provider. Each get resolves
 * both and passes them to newInstance, which calls the constructor.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WorldTimesForFilter_Factory implements Factory<WorldTimesForFilter> {
  private final Provider<DBSystem> dbSystemProvider;

  private final Provider<ServerInfo> serverInfoProvider;

  private WorldTimesForFilter_Factory(Provider<DBSystem> dbSystemProvider,
      Provider<ServerInfo> serverInfoProvider) {
    this.dbSystemProvider = dbSystemProvider;
    this.serverInfoProvider = serverInfoProvider;
  }

  @Override
  public WorldTimesForFilter get() {
    // The providers are resolved in the constructor's parameter order, DBSystem first and then
    // ServerInfo. A provider that fails stops the build before any WorldTimesForFilter is made.
    return newInstance(dbSystemProvider.get(), serverInfoProvider.get());
  }

  public static WorldTimesForFilter_Factory create(Provider<DBSystem> dbSystemProvider,
      Provider<ServerInfo> serverInfoProvider) {
    return new WorldTimesForFilter_Factory(dbSystemProvider, serverInfoProvider);
  }

  public static WorldTimesForFilter newInstance(DBSystem dbSystem, ServerInfo serverInfo) {
    return new WorldTimesForFilter(dbSystem, serverInfo);
  }
}
