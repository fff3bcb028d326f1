/*
 * Reports the proxy's online player count and the plugins installed on it as a name-to-version
 * map. A plugin without a name is keyed by its id, and one without a version maps to an empty
 * string. When two plugins resolve to the same key, the first one streamed is kept and the later
 * one is dropped, so the map never fails on duplicates.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.PlanVelocity;

import java.util.Map;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class VelocitySensor implements ServerSensor<Object> {

    private final PlanVelocity planVelocity;

    @Inject
    public VelocitySensor(PlanVelocity planVelocity) {
        this.planVelocity = planVelocity;
    }

    @Override
    public int getOnlinePlayerCount() {
        return planVelocity.getProxy().getPlayerCount();
    }

    @Override
    public Map<String, String> getInstalledPlugins() {
        return planVelocity.getProxy().getPluginManager().getPlugins().stream().map(plugin -> plugin.getDescription())
                .collect(Collectors.toMap(description -> description.getName().orElse(description.getId()),
                        description -> description.getVersion().orElse(""), (existing, duplicate) -> existing));
    }
}
