package com.brinefen.plan.placeholder;

import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlanPlaceholders {

    private final DBSystem dbSystem;
    private final Set<Placeholders> placeholderss;
    private final Identifiers identifiers;
    private final PluginLogger logger;

    @Inject
    public PlanPlaceholders(DBSystem dbSystem, Set<Placeholders> placeholderss, Identifiers identifiers, PluginLogger logger) {
        this.dbSystem = dbSystem;
        this.placeholderss = placeholderss;
        this.identifiers = identifiers;
        this.logger = logger;
    }
}
