package com.brinefen.plan.delivery.webserver.configuration;

import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class IpAllowListMatcher {

    private final PluginLogger logger;
    private final PlanFiles files;
    private final AddressAllowList addressAllowList;
    private final ApplicationDependencyManager applicationDependencyManager;

    @Inject
    public IpAllowListMatcher(PluginLogger logger, PlanFiles files, AddressAllowList addressAllowList, ApplicationDependencyManager applicationDependencyManager) {
        this.logger = logger;
        this.files = files;
        this.addressAllowList = addressAllowList;
        this.applicationDependencyManager = applicationDependencyManager;
    }
}
