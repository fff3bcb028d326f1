/*
 * Keeps registered DataExtensions by plugin name and gathers their values by reflection. register
 * checks the config through ExtensionRegister, keeps the extension and queues a first server
 * gathering. The returned Caller, updatePlayerValues and updateServerValues all end in store.
 * store finds each public method that carries one of the four provider annotations and whose
 * parameters fit the player or server case, invokes it, and writes the non-null answers in one
 * database transaction under this server's UUID and the plugin name.
 */
package com.brinefen.plan.extension;

import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.extension.annotation.BooleanProvider;
import com.brinefen.plan.extension.annotation.GroupProvider;
import com.brinefen.plan.extension.annotation.NumberProvider;
import com.brinefen.plan.extension.annotation.PluginInfo;
import com.brinefen.plan.extension.annotation.StringProvider;
import com.brinefen.plan.extension.implementation.ExtensionRegister;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.ExtensionTransactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Keeps the registered DataExtensions and stores what their providers answer.
 */
@Singleton
public class ExtensionSvc implements ExtensionService {

    /**
     * Maps each provider annotation to the type name stored with its value; any other annotation
     * on a method is skipped in store.
     */
    private static final Map<Class<? extends Annotation>, String> PROVIDER_TYPES = Map.of(BooleanProvider.class, "BOOLEAN",
            NumberProvider.class, "NUMBER", StringProvider.class, "STRING", GroupProvider.class, "GROUP");

    private final PlanConfig config;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final ComponentSvc componentSvc;
    private final ServerInfo serverInfo;
    private final Processing processing;
    private final ExtensionRegister extensionRegister;
    private final UUIDUtility uuidUtility;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final Map<String, DataExtension> extensions = new ConcurrentHashMap<>();

    @Inject
    public ExtensionSvc(PlanConfig config, Locale locale, DBSystem dbSystem, ComponentSvc componentSvc, ServerInfo serverInfo, Processing processing, ExtensionRegister extensionRegister, UUIDUtility uuidUtility, PluginLogger logger, ErrorLogger errorLogger) {
        this.config = config;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.componentSvc = componentSvc;
        this.serverInfo = serverInfo;
        this.processing = processing;
        this.extensionRegister = extensionRegister;
        this.uuidUtility = uuidUtility;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public Optional<Caller> register(DataExtension extension) {
        // Throws IllegalArgumentException for a class without @PluginInfo before the config is
        // asked.
        String pluginName = pluginName(extension);
        if (!extensionRegister.isEnabled(pluginName)) {
            logger.info("Extension " + pluginName + " is disabled in the config (Plugins." + pluginName + ".Enabled)");
            return Optional.empty();
        }
        // A second extension with the same plugin name replaces the first here.
        extensions.put(pluginName, extension);
        logger.info("Registered extension " + pluginName);
        Caller caller = new Caller() {
            @Override
            public void updatePlayerData(UUID playerUUID, String playerName) {
                // Queued as non-critical work, so the caller does not wait for the reflective
                // calls or the transaction.
                processing.submitNonCritical(() -> store(extension, playerUUID));
            }

            @Override
            public void updateServerData() {
                processing.submitNonCritical(() -> store(extension, null));
            }
        };
        // Server values are shown from the start, not after the first period.
        caller.updateServerData();
        return Optional.of(caller);
    }

    @Override
    public void unregister(DataExtension extension) {
        // Removes only when this very instance is mapped under its name: unregistering an old
        // extension after a newer one took its name leaves the newer one registered.
        extensions.remove(pluginName(extension), extension);
    }

    /**
     * Gathers the player's values from every registered extension, on this thread.
     */
    public void updatePlayerValues(UUID playerUUID) {
        // Runs store on this thread; each store joins its transaction, so this returns only after
        // every extension's values are stored or its failure logged.
        extensions.values().forEach(extension -> store(extension, playerUUID));
    }

    /**
     * Gathers the server's values from every registered extension, on this thread.
     */
    public void updateServerValues() {
        extensions.values().forEach(extension -> store(extension, null));
    }

    private static String pluginName(DataExtension extension) {
        // Looks at the object's runtime class; PluginInfo is not @Inherited, so a subclass of an
        // annotated class that lacks its own @PluginInfo fails here.
        PluginInfo info = extension.getClass().getAnnotation(PluginInfo.class);
        if (info == null) throw new IllegalArgumentException(extension.getClass().getName() + " has no @PluginInfo");
        return info.name();
    }

    /**
     * Calls the extension's providers of the player (or of the server, for null) and stores what they answer; a provider that
     * answers null keeps its earlier value. A failing extension is logged and the others go on.
     */
    private void store(DataExtension extension, UUID playerUUID) {
        try {
            List<ExtensionTransactions.ProviderValue> values = new ArrayList<>();
            // getMethods returns public methods only, inherited ones included, so a non-public
            // provider is never called.
            for (Method method : extension.getClass().getMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    String type = PROVIDER_TYPES.get(annotation.annotationType());
                    // Player providers take the player's UUID; server providers take nothing.
                    if (type == null || (method.getParameterCount() == 1) != (playerUUID != null)) continue;
                    Object answer = playerUUID != null ? method.invoke(extension, playerUUID) : method.invoke(extension);
                    if (answer == null) continue;
                    // The four annotations share no common type, so text() is fetched by name;
                    // each of them declares it.
                    String text = (String) annotation.annotationType().getMethod("text").invoke(annotation);
                    // A String[] from a group provider becomes one list entry per group; any other
                    // answer becomes a single string, e.g. a Boolean true gives "true" and a long
                    // 42 gives "42".
                    values.add(new ExtensionTransactions.ProviderValue(method.getName(), text, type,
                            answer instanceof String[] groups ? List.of(groups) : List.of(answer.toString())));
                }
            }
            // One transaction per extension per call; join blocks until it ends and turns a
            // failure into a CompletionException, which the RuntimeException branch below logs.
            dbSystem.getDatabase().executeTransaction(ExtensionTransactions.storeValues(serverInfo.getServerUUID(), pluginName(extension), playerUUID, values)).join();
        } catch (InvocationTargetException e) {
            // Logs the exception the provider itself threw rather than the reflective wrapper.
            errorLogger.error(e.getCause());
        } catch (ReflectiveOperationException | RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
