/*
 * Supplies FabricSensor objects to the Dagger graph from a single DedicatedServer provider: create
 * stores the provider, get asks it for the server and passes it to newInstance, which calls the
 * constructor.
 */
package net.prinenix.plan.gathering;

import net.minecraft.server.dedicated.DedicatedServer;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FabricSensor_Factory implements Factory<FabricSensor> {
  private final Provider<DedicatedServer> serverProvider;

  private FabricSensor_Factory(Provider<DedicatedServer> serverProvider) {
    this.serverProvider = serverProvider;
  }

  @Override
  public FabricSensor get() {
    // A fresh FabricSensor comes back on each call, since nothing here caches the result.
    return newInstance(serverProvider.get());
  }

  public static FabricSensor_Factory create(Provider<DedicatedServer> serverProvider) {
    return new FabricSensor_Factory(serverProvider);
  }

  public static FabricSensor newInstance(DedicatedServer server) {
    return new FabricSensor(server);
  }
}
