/*
 * Reports the running version and, when the version checker holds a newer one, that version too.
 * It is open to everyone, without login.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.version.VersionChecker;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;

/**
 * /v1/version: the running version, and the newer one if the version check found one.
 */
public class VersionJSONResolver implements Resolver {

    private final String currentVersion;
    private final VersionChecker versionChecker;

    @Inject
    public VersionJSONResolver(String currentVersion, VersionChecker versionChecker) {
        this.currentVersion = currentVersion;
        this.versionChecker = versionChecker;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        Map<String, Object> json = new HashMap<>();
        json.put("currentVersion", currentVersion);
        // getNewVersionAvailable is read twice. updateAvailable is true exactly when the next line
        // adds newVersion, provided both calls give the same answer.
        json.put("updateAvailable", versionChecker.getNewVersionAvailable().isPresent());
        // When no update is known, the key is left out entirely rather than set to null.
        versionChecker.getNewVersionAvailable().ifPresent(newVersion -> json.put("newVersion", newVersion));
        return Optional.of(Response.json(json));
    }
}
