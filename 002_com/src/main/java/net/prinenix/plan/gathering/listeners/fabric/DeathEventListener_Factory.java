/*
 * Produces DeathEventListener objects from three providers that supply server info, the Processing
 * service and the error logger. create stores the providers, and get resolves them and calls
 * newInstance, which hands the three values to the constructor in that same order.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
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
public final class DeathEventListener_Factory implements Factory<DeathEventListener> {
    private final Provider<ServerInfo> serverInfoProvider;

    private final Provider<Processing> processingProvider;

    private final Provider<ErrorLogger> errorLoggerProvider;

    // Private, so instances of the factory come only from create.
    private DeathEventListener_Factory(Provider<ServerInfo> serverInfoProvider,
                                       Provider<Processing> processingProvider, Provider<ErrorLogger> errorLoggerProvider) {
        this.serverInfoProvider = serverInfoProvider;
        this.processingProvider = processingProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public DeathEventListener get() {
        // No caching happens here even though the class carries Singleton metadata. Every get call
        // asks each provider once and constructs another listener.
        return newInstance(serverInfoProvider.get(), processingProvider.get(), errorLoggerProvider.get());
    }

    public static DeathEventListener_Factory create(Provider<ServerInfo> serverInfoProvider,
                                                    Provider<Processing> processingProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new DeathEventListener_Factory(serverInfoProvider, processingProvider, errorLoggerProvider);
    }

    // The factory adds no null checks; whatever values arrive are passed to the constructor as
    // they are.
    public static DeathEventListener newInstance(ServerInfo serverInfo, Processing processing,
                                                 ErrorLogger errorLogger) {
        return new DeathEventListener(serverInfo, processing, errorLogger);
    }
}
