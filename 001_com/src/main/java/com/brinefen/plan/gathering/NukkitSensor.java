package com.brinefen.plan.gathering;

import cn.nukkit.level.Level;
import com.brinefen.plan.PlanNukkit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NukkitSensor implements ServerSensor<Level> {

    private final PlanNukkit planNukkit;

    @Inject
    public NukkitSensor(PlanNukkit planNukkit) {
        this.planNukkit = planNukkit;
    }

    // TEMP-PERF
    public int getOnlinePlayerCount() {
        throw new UnsupportedOperationException();
    }

    // TEMP-PERF
    public java.util.Map<String, String> getInstalledPlugins() {
        throw new UnsupportedOperationException();
    }
}
