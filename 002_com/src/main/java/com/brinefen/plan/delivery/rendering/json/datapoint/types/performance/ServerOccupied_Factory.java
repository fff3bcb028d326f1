/*
 * Builds ServerOccupied objects for the Dagger graph. create stores a DBSystem provider, and each
 * get call pulls a DBSystem from it and hands it to newInstance, which calls the constructor.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.storage.database.DBSystem;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

/**
 * The Singleton scope here is only metadata; get itself makes a new ServerOccupied on every call,
 * so any sharing of one instance has to come from whatever holds this factory.
 */
@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServerOccupied_Factory implements Factory<ServerOccupied> {
  private final Provider<DBSystem> dbSystemProvider;

  private ServerOccupied_Factory(Provider<DBSystem> dbSystemProvider) {
    this.dbSystemProvider = dbSystemProvider;
  }

  @Override
  public ServerOccupied get() {
    return newInstance(dbSystemProvider.get());
  }

  public static ServerOccupied_Factory create(Provider<DBSystem> dbSystemProvider) {
    return new ServerOccupied_Factory(dbSystemProvider);
  }

  public static ServerOccupied newInstance(DBSystem dbSystem) {
    return new ServerOccupied(dbSystem);
  }
}
