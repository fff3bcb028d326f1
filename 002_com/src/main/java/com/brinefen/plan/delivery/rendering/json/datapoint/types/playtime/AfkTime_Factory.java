/*
 * Supplies AfkTime objects to the Dagger graph. create stores a DBSystem provider, and each get
 * asks it for a DBSystem and passes that to newInstance, which calls the constructor.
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
public final class AfkTime_Factory implements Factory<AfkTime> {
  private final Provider<DBSystem> dbSystemProvider;

  private AfkTime_Factory(Provider<DBSystem> dbSystemProvider) {
    this.dbSystemProvider = dbSystemProvider;
  }

  @Override
  public AfkTime get() {
    return newInstance(dbSystemProvider.get());
  }

  public static AfkTime_Factory create(Provider<DBSystem> dbSystemProvider) {
    return new AfkTime_Factory(dbSystemProvider);
  }

  /**
   * newInstance skips the provider, so code that already holds a DBSystem can build an AfkTime
   * directly.
   */
  public static AfkTime newInstance(DBSystem dbSystem) {
    return new AfkTime(dbSystem);
  }
}
