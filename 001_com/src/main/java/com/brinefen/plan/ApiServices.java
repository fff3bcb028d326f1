/*
 * Holds the eight service objects injected at construction and hands them out through a static
 * lookup, but only while this instance is the one enabled. PlanSystem enables it as a subsystem,
 * which publishes the instance in a static volatile field. Disable clears that field, so a later
 * getService call fails instead of reaching the services of a stopped system.
 */
package com.brinefen.plan;

import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.ListenerSvc;
import com.brinefen.plan.settings.SchedulerSvc;
import com.brinefen.plan.settings.SettingsSvc;

import java.util.List;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The services that other plugins call, each through its interface's getInstance(), while the system is enabled.
 */
@Singleton
public class ApiServices implements SubSystem {

    /**
     * Volatile because getService may be called from other plugins' threads. It is null before
     * enable and after disable.
     */
    private static volatile ApiServices enabled;

    private final List<Object> services;

    @Inject
    public ApiServices(ComponentSvc componentSvc, ResolverSvc resolverSvc, ResourceSvc resourceSvc, ExtensionSvc extensionSvc, QuerySvc querySvc, ListenerSvc listenerSvc, SettingsSvc settingsSvc, SchedulerSvc schedulerSvc) {
        // The list order decides which service wins when a requested type matches more than one of
        // them, because getService takes the first match.
        services = List.of(componentSvc, resolverSvc, resourceSvc, extensionSvc, querySvc, listenerSvc, settingsSvc, schedulerSvc);
    }

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    public static <T> T getService(Class<T> type) {
        // Read once into a local, so a disable between the null check and the lookup cannot leave
        // a null mid-call.
        ApiServices running = enabled;
        if (running == null) throw new IllegalStateException("Plan is not enabled");
        // A type that none of the services implements ends in NoSuchElementException from
        // orElseThrow, never in null.
        return running.services.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    @Override
    public void enable() {
        enabled = this;
    }

    @Override
    public void disable() {
        enabled = null;
    }
}
