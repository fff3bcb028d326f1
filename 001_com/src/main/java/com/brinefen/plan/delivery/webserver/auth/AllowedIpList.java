/*
 * Decides whether an address may use the web server, letting every address through unless the
 * allow list is enabled in the config.
 */
package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Which addresses may reach the web server: every one, unless Webserver.Security.IP_whitelist is enabled.
 */
@Singleton
public class AllowedIpList {

    private final PlanConfig config;
    private final IpAllowListMatcher ipAllowListMatcher;

    @Inject
    public AllowedIpList(PlanConfig config, IpAllowListMatcher ipAllowListMatcher) {
        this.config = config;
        this.ipAllowListMatcher = ipAllowListMatcher;
    }

    public boolean isAllowed(String ipAddress) {
        // When the list is disabled the matcher is never consulted, so neither DNS nor parsing
        // work happens for the request.
        return !config.isTrue("Webserver.Security.IP_whitelist.Enabled") || ipAllowListMatcher.isAllowed(ipAddress);
    }
}
