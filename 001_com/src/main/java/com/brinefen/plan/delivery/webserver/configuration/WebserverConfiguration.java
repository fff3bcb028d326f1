/*
 * Reads the Webserver section of the plugin config for the web server's start-up, its SSL loader
 * and its request path. Nothing is cached here: each getter asks PlanConfig again on every call.
 * The allowed address list and the log messages are injected singletons passed through unchanged,
 * so every caller that reaches them through this class shares the same instances.
 */
package com.brinefen.plan.delivery.webserver.configuration;

import com.brinefen.plan.delivery.webserver.auth.AllowedIpList;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;

import java.io.File;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The web server's settings from the Webserver section of the config.
 */
@Singleton
public class WebserverConfiguration {

    private final PlanFiles files;
    private final PlanConfig config;
    private final AllowedIpList allowedIpList;
    private final WebserverLogMessages webserverLogMessages;

    @Inject
    public WebserverConfiguration(PlanFiles files, PlanConfig config, AllowedIpList allowedIpList, WebserverLogMessages webserverLogMessages) {
        this.files = files;
        this.config = config;
        this.allowedIpList = allowedIpList;
        this.webserverLogMessages = webserverLogMessages;
    }

    public boolean isWebserverDisabled() {
        return config.isTrue("Webserver.Disable_Webserver");
    }

    public int getPort() {
        // 8804 is passed as the default for a missing key; the long is narrowed with a cast, so a
        // value outside the int range would wrap rather than fail.
        return (int) config.getLong("Webserver.Port", 8804);
    }

    /**
     * The keystore that turns on HTTPS, relative to the data folder unless absolute; null when none is named.
     */
    public File getKeyStore() {
        // The default is an empty string, so a missing key and a blank value both give null, which
        // means plain HTTP. A relative value such as "Plan.jks" is looked up through
        // getFileFromPluginFolder, while an absolute path is used as given.
        String path = config.getString("Webserver.Security.SSL_certificate.KeyStore_path", "");
        if (path.isEmpty()) return null;
        File file = new File(path);
        return file.isAbsolute() ? file : files.getFileFromPluginFolder(path);
    }

    public String getKeyStorePassword() {
        // Handed to Jetty by LegacyJettySSLContextLoader without any check here; empty when not
        // set.
        return config.getString("Webserver.Security.SSL_certificate.Store_pass", "");
    }

    public String getKeyPassword() {
        return config.getString("Webserver.Security.SSL_certificate.Key_pass", "");
    }

    public String getKeyAlias() {
        return config.getString("Webserver.Security.SSL_certificate.Alias", "");
    }

    public AllowedIpList getAllowedIpList() {
        return allowedIpList;
    }

    public WebserverLogMessages getWebserverLogMessages() {
        return webserverLogMessages;
    }
}
