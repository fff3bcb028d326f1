package com.brinefen.plan.delivery.webserver.resolver.json.plugins;

import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PluginHistoryJSONResolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;

    @Inject
    public PluginHistoryJSONResolver(DBSystem dbSystem, Identifiers identifiers) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
    }
}
