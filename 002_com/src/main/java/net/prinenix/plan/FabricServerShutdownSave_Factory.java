/*
 * Builds FabricServerShutdownSave objects for a Dagger object graph by holding one Provider per
 * constructor dependency. create wraps the five providers in a factory, get pulls one value from
 * each provider and hands them to newInstance, and newInstance calls the constructor directly.
 * Code that already has the values can call newInstance and skip the providers.
 */
package net.prinenix.plan;

import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plugin.server.PluginLogger;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

/**
 * The Singleton name here is only recorded as metadata; get keeps no cache of its own and builds a
 * new instance on every call.
 */
@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FabricServerShutdownSave_Factory implements Factory<FabricServerShutdownSave> {
  private final Provider<DedicatedServer> serverProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DBSystem> dbSystemProvider;

  private final Provider<PluginLogger> loggerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private FabricServerShutdownSave_Factory(Provider<DedicatedServer> serverProvider,
      Provider<Locale> localeProvider, Provider<DBSystem> dbSystemProvider,
      Provider<PluginLogger> loggerProvider, Provider<ErrorLogger> errorLoggerProvider) {
    this.serverProvider = serverProvider;
    this.localeProvider = localeProvider;
    this.dbSystemProvider = dbSystemProvider;
    this.loggerProvider = loggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public FabricServerShutdownSave get() {
    // Java evaluates these arguments left to right, so the server is resolved first and the error
    // logger last. If any provider throws, the later ones are not asked and nothing is built.
    return newInstance(serverProvider.get(), localeProvider.get(), dbSystemProvider.get(), loggerProvider.get(), errorLoggerProvider.get());
  }

  public static FabricServerShutdownSave_Factory create(Provider<DedicatedServer> serverProvider,
      Provider<Locale> localeProvider, Provider<DBSystem> dbSystemProvider,
      Provider<PluginLogger> loggerProvider, Provider<ErrorLogger> errorLoggerProvider) {
    return new FabricServerShutdownSave_Factory(serverProvider, localeProvider, dbSystemProvider, loggerProvider, errorLoggerProvider);
  }

  public static FabricServerShutdownSave newInstance(DedicatedServer server, Locale locale,
      DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger) {
    return new FabricServerShutdownSave(server, locale, dbSystem, logger, errorLogger);
  }
}
