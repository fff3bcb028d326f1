package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.version.VersionChecker;

import plan.javax.inject.Inject;

public class VersionJSONResolver {

    private final String currentVersion;
    private final VersionChecker versionChecker;

    @Inject
    public VersionJSONResolver(String currentVersion, VersionChecker versionChecker) {
        this.currentVersion = currentVersion;
        this.versionChecker = versionChecker;
    }
}
