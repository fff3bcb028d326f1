package com.brinefen.plan.identification.storage;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerFileLoader {

    private final String currentVersion;
    private final PlanFiles files;
    private final PlanConfig config;

    @Inject
    public ServerFileLoader(String currentVersion, PlanFiles files, PlanConfig config) {
        this.currentVersion = currentVersion;
        this.files = files;
        this.config = config;
    }
}
