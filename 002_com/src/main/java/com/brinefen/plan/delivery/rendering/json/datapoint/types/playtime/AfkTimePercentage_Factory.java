/*
 * Supplies AfkTimePercentage objects to the Dagger graph. create only stores a DBSystem provider,
 * and every get call asks that provider for a DBSystem and passes it to newInstance, which calls
 * the constructor.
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
public final class AfkTimePercentage_Factory implements Factory<AfkTimePercentage> {
  private final Provider<DBSystem> dbSystemProvider;

  private AfkTimePercentage_Factory(Provider<DBSystem> dbSystemProvider) {
    this.dbSystemProvider = dbSystemProvider;
  }

  @Override
  public AfkTimePercentage get() {
    // The DBSystem is fetched when get runs, not when create runs, so building the factory never
    // touches the database system.
    return newInstance(dbSystemProvider.get());
  }

  public static AfkTimePercentage_Factory create(Provider<DBSystem> dbSystemProvider) {
    return new AfkTimePercentage_Factory(dbSystemProvider);
  }

  public static AfkTimePercentage newInstance(DBSystem dbSystem) {
    return new AfkTimePercentage(dbSystem);
  }
}
