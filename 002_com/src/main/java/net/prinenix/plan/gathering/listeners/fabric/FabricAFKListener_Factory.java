/*
 * Builds FabricAFKListener objects from two providers, one for the plan configuration and one for
 * the error logger. create keeps the providers, get resolves both, and newInstance passes them to
 * the constructor with the config first.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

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
public final class FabricAFKListener_Factory implements Factory<FabricAFKListener> {
    private final Provider<PlanConfig> configProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    private FabricAFKListener_Factory(Provider<PlanConfig> configProvider,
                                      Provider<ErrorLogger> errorLoggerProvider) {
        this.configProvider = configProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public FabricAFKListener get() {
        // The config provider is queried before the error logger provider, and each call yields a
        // new listener rather than a stored one.
        return newInstance(configProvider.get(), errorLoggerProvider.get());
    }

    public static FabricAFKListener_Factory create(Provider<PlanConfig> configProvider,
                                                   Provider<ErrorLogger> errorLoggerProvider) {
        return new FabricAFKListener_Factory(configProvider, errorLoggerProvider);
    }

    // Lets a caller that already holds a PlanConfig and an ErrorLogger construct the listener
    // directly.
    public static FabricAFKListener newInstance(PlanConfig config, ErrorLogger errorLogger) {
        return new FabricAFKListener(config, errorLogger);
    }
}
