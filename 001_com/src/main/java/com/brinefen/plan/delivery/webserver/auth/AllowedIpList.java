package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.delivery.webserver.configuration.IpAllowListMatcher;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AllowedIpList {

    private final PlanConfig config;
    private final IpAllowListMatcher ipAllowListMatcher;

    @Inject
    public AllowedIpList(PlanConfig config, IpAllowListMatcher ipAllowListMatcher) {
        this.config = config;
        this.ipAllowListMatcher = ipAllowListMatcher;
    }
}
