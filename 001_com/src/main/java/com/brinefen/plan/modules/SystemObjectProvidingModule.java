/*
 * Dagger module that binds platform-independent objects. It chooses implementations for interfaces
 * (error logger, JSON storage, web server), derives the locale, data folder and jar reader from
 * other bindings, and creates one shared Gson and dependency manager. Singleton providers run once
 * per component.
 */
package com.brinefen.plan.modules;

import com.brinefen.plan.delivery.webserver.cache.JSONFileStorage;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.delivery.webserver.http.JettyWebserver;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.gathering.importing.importers.Importer;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.storage.file.JarResource;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.utilities.logging.PluginErrorLogger;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import plan.com.google.gson.Gson;
import plan.dagger.Module;
import plan.dagger.Provides;
import plan.dagger.multibindings.ElementsIntoSet;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.javax.inject.Singleton;

@Module
public class SystemObjectProvidingModule {

    @Provides
    @ElementsIntoSet
    Set<Importer> emptyImporterSet() {
        // Contributes no elements but declares the Set<Importer> multibinding, so the set can
        // still be injected, empty, where nothing adds importers.
        return new HashSet<>();
    }

    @Provides
    @Singleton
    Locale provideLocale(LocaleSystem localeSystem) {
        // Taken from the locale system once, when first needed; as a singleton it is not re-read
        // afterwards.
        return localeSystem.getLocale();
    }

    @Provides
    @Singleton
    Predicate<String> provideExtensionEnabledConfigCheck(PlanConfig config) {
        // Asks the config on every test, so the answer follows the config at call time rather than
        // when bound.
        return pluginName -> config.isExtensionEnabled(pluginName);
    }

    @Provides
    @Singleton
    File provideDataFolder(PluginInformation pluginInformation) {
        return pluginInformation.getDataFolder();
    }

    @Provides
    @Singleton
    JarResource.StreamFunction provideJarStreamFunction(PluginInformation pluginInformation) {
        // A method reference, so each resource is loaded from the jar only when the function is
        // applied.
        return pluginInformation::getResourceFromJar;
    }

    @Provides
    @Singleton
    ErrorLogger provideErrorLogger(PluginErrorLogger errorLogger) {
        return errorLogger;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    JSONStorage provideJSONStorage(PlanConfig config, JSONFileStorage jsonFileStorage) {
        return jsonFileStorage;
    }

    @Provides
    @Singleton
    WebServer provideWebserver(JettyWebserver webServer) {
        return webServer;
    }

    @Provides
    @Singleton
    ApplicationDependencyManager applicationDependencyManager(File dataFolder) {
        // Downloaded libraries go into a "libraries" folder under the data folder.
        return new ApplicationDependencyManager(dataFolder.toPath().resolve("libraries"));
    }
}
