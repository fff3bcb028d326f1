/*
 * Supplies ServerPlaytimeForFilter objects to the Dagger graph. It needs only a DBSystem: create
 * stores that provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.storage.database.DBSystem;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerPlaytimeForFilter_Factory implements Factory<ServerPlaytimeForFilter> {
  private final Provider<DBSystem> dbSystemProvider;

  private ServerPlaytimeForFilter_Factory(Provider<DBSystem> dbSystemProvider) {
    this.dbSystemProvider = dbSystemProvider;
  }

  @Override
  public ServerPlaytimeForFilter get() {
    return newInstance(dbSystemProvider.get());
  }

  /**
   * create is the only way to get a factory, because the constructor is private. Building one does
   * not call the provider.
   */
  public static ServerPlaytimeForFilter_Factory create(Provider<DBSystem> dbSystemProvider) {
    return new ServerPlaytimeForFilter_Factory(dbSystemProvider);
  }

  public static ServerPlaytimeForFilter newInstance(DBSystem dbSystem) {
    return new ServerPlaytimeForFilter(dbSystem);
  }
}
