package com.brinefen.plan.delivery.webserver.configuration;

import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AddressAllowList extends TaskSystem.Task {

    private final PlanConfig config;

    @Inject
    public AddressAllowList(PlanConfig config) {
        this.config = config;
    }
}
