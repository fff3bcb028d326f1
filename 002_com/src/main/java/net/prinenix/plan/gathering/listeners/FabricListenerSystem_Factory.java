/*
 * Assembles FabricListenerSystem from six listener objects plus a Listeners instance, drawing each
 * one from its own Provider. create stores the seven providers, and get resolves them and forwards
 * the values to newInstance. newInstance passes them straight to the constructor in the same
 * order.
 */
package net.prinenix.plan.gathering.listeners;

import net.prinenix.plan.gathering.listeners.fabric.ChatListener;
import net.prinenix.plan.gathering.listeners.fabric.DeathEventListener;
import net.prinenix.plan.gathering.listeners.fabric.FabricAFKListener;
import net.prinenix.plan.gathering.listeners.fabric.GameModeChangeListener;
import net.prinenix.plan.gathering.listeners.fabric.PlayerOnlineListener;
import net.prinenix.plan.gathering.listeners.fabric.WorldChangeListener;
import net.prinenix.plugin.server.Listeners;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

/**
 * Unlike the other factories beside it, this one records no scope name, so the metadata marks
 * FabricListenerSystem as unscoped; get builds a new system each time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FabricListenerSystem_Factory implements Factory<FabricListenerSystem> {
  private final Provider<ChatListener> chatListenerProvider;

  private final Provider<DeathEventListener> deathEventListenerProvider;

  private final Provider<FabricAFKListener> fabricAFKListenerProvider;

  private final Provider<GameModeChangeListener> gameModeChangeListenerProvider;

  private final Provider<PlayerOnlineListener> playerOnlineListenerProvider;

  private final Provider<WorldChangeListener> worldChangeListenerProvider;

  // Listeners is the only dependency that is not one of the fabric listener types, and it comes
  // last in every parameter list here.
  private final Provider<Listeners> listenersProvider;

  private FabricListenerSystem_Factory(Provider<ChatListener> chatListenerProvider,
      Provider<DeathEventListener> deathEventListenerProvider,
      Provider<FabricAFKListener> fabricAFKListenerProvider,
      Provider<GameModeChangeListener> gameModeChangeListenerProvider,
      Provider<PlayerOnlineListener> playerOnlineListenerProvider,
      Provider<WorldChangeListener> worldChangeListenerProvider,
      Provider<Listeners> listenersProvider) {
    this.chatListenerProvider = chatListenerProvider;
    this.deathEventListenerProvider = deathEventListenerProvider;
    this.fabricAFKListenerProvider = fabricAFKListenerProvider;
    this.gameModeChangeListenerProvider = gameModeChangeListenerProvider;
    this.playerOnlineListenerProvider = playerOnlineListenerProvider;
    this.worldChangeListenerProvider = worldChangeListenerProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public FabricListenerSystem get() {
    // The seven providers are queried left to right, from the chat listener to Listeners. A
    // provider that throws stops the call before the constructor runs.
    return newInstance(chatListenerProvider.get(), deathEventListenerProvider.get(), fabricAFKListenerProvider.get(), gameModeChangeListenerProvider.get(), playerOnlineListenerProvider.get(), worldChangeListenerProvider.get(), listenersProvider.get());
  }

  // create is the only way to obtain the factory, since the constructor is private. It copies the
  // provider references without calling any of them, so no listener is built until get runs.
  public static FabricListenerSystem_Factory create(
      Provider<ChatListener> chatListenerProvider,
      Provider<DeathEventListener> deathEventListenerProvider,
      Provider<FabricAFKListener> fabricAFKListenerProvider,
      Provider<GameModeChangeListener> gameModeChangeListenerProvider,
      Provider<PlayerOnlineListener> playerOnlineListenerProvider,
      Provider<WorldChangeListener> worldChangeListenerProvider,
      Provider<Listeners> listenersProvider) {
    return new FabricListenerSystem_Factory(chatListenerProvider, deathEventListenerProvider, fabricAFKListenerProvider, gameModeChangeListenerProvider, playerOnlineListenerProvider, worldChangeListenerProvider, listenersProvider);
  }

  // Each of the seven parameters has its own type, and they are passed on in the order the
  // constructor takes them.
  public static FabricListenerSystem newInstance(ChatListener chatListener,
      DeathEventListener deathEventListener, FabricAFKListener fabricAFKListener,
      GameModeChangeListener gameModeChangeListener, PlayerOnlineListener playerOnlineListener,
      WorldChangeListener worldChangeListener, Listeners listeners) {
    return new FabricListenerSystem(chatListener, deathEventListener, fabricAFKListener, gameModeChangeListener, playerOnlineListener, worldChangeListener, listeners);
  }
}
