/*
 * Refreshes, on a repeating timer, the cache of the placeholders listed under Placeholders.Cached
 * in the config. The static refresh records the PlanPlaceholders for a config in the shared map
 * and refreshes at once. run finds them again through its own injected config, so the timer does
 * nothing until refresh has been called with that same config.
 */
package com.brinefen.plan.addons.placeholderapi;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.settings.config.PlanConfig;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Each minute answers anew the placeholders that Placeholders.Cached names, so that the server's thread reads them
 * without a query.
 */
@Singleton
public class PlaceholderCacheRefreshTask extends TaskSystem.Task {

    // The component gives this task only its config: the registrar, which holds the placeholders, hands them in under it.
    private static final Map<PlanConfig, PlanPlaceholders> REGISTERED = new ConcurrentHashMap<>();

    private final PlanConfig config;

    @Inject
    public PlaceholderCacheRefreshTask(PlanConfig config) {
        this.config = config;
    }

    static void refresh(PlanConfig config, PlanPlaceholders placeholders) {
        REGISTERED.put(config, placeholders);
        // Set.copyOf drops duplicate names in the config list, so each cached placeholder is
        // answered once per refresh.
        placeholders.refreshCache(Set.copyOf(config.getStringList("Placeholders.Cached")));
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // 60000 is both the first delay and the period between runs: the minute named above.
        runnableFactory.runRepeating(this, 60000L, 60000L);
    }

    @Override
    public void run() {
        // Nothing is registered where PlaceholderAPI is missing.
        PlanPlaceholders placeholders = REGISTERED.get(config);
        if (placeholders != null) refresh(config, placeholders);
    }
}
