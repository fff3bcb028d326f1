/*
 * Builds Playtime objects for the Dagger graph from two dependencies, a DBSystem and a ServerInfo.
 * create stores a provider for each. Every get resolves both providers and passes the results to
 * newInstance, which calls the Playtime constructor.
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
public final class Playtime_Factory implements Factory<Playtime> {
  private final Provider<DBSystem> dbSystemProvider;

  private final Provider<ServerInfo> serverInfoProvider;

  private Playtime_Factory(Provider<DBSystem> dbSystemProvider,
      Provider<ServerInfo> serverInfoProvider) {
    this.dbSystemProvider = dbSystemProvider;
    this.serverInfoProvider = serverInfoProvider;
  }

  @Override
  public Playtime get() {
    // The DBSystem provider is asked first and the ServerInfo provider second, matching the
    // constructor's parameter order. Neither value is kept after the call.
    return newInstance(dbSystemProvider.get(), serverInfoProvider.get());
  }

  public static Playtime_Factory create(Provider<DBSystem> dbSystemProvider,
      Provider<ServerInfo> serverInfoProvider) {
    return new Playtime_Factory(dbSystemProvider, serverInfoProvider);
  }

  public static Playtime newInstance(DBSystem dbSystem, ServerInfo serverInfo) {
    return new Playtime(dbSystem, serverInfo);
  }
}
