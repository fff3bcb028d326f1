package com.brinefen.plan;

import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SettingsSvc;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ApiServices {

    private final ComponentSvc componentSvc;
    private final ResolverSvc resolverSvc;
    private final ResourceSvc resourceSvc;
    private final ExtensionSvc extensionSvc;
    private final QuerySvc querySvc;
    private final ListenerSvc listenerSvc;
    private final SettingsSvc settingsSvc;
    private final SchedulerSvc schedulerSvc;

    @Inject
    public ApiServices(ComponentSvc componentSvc, ResolverSvc resolverSvc, ResourceSvc resourceSvc, ExtensionSvc extensionSvc, QuerySvc querySvc, ListenerSvc listenerSvc, SettingsSvc settingsSvc, SchedulerSvc schedulerSvc) {
        this.componentSvc = componentSvc;
        this.resolverSvc = resolverSvc;
        this.resourceSvc = resourceSvc;
        this.extensionSvc = extensionSvc;
        this.querySvc = querySvc;
        this.listenerSvc = listenerSvc;
        this.settingsSvc = settingsSvc;
        this.schedulerSvc = schedulerSvc;
    }
}
