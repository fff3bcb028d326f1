/*
 * Writes the two JSON files the players page reads: the metadata route and one server's players
 * table, both through ReactExporter.exportJSON.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes the JSON that the players page reads.
 */
@Singleton
public class PlayersPageExporter {

    private final PlanFiles files;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final RootJSONResolver rootJSONResolver;

    @Inject
    public PlayersPageExporter(PlanFiles files, PlanConfig config, DBSystem dbSystem, RootJSONResolver rootJSONResolver) {
        this.files = files;
        this.config = config;
        this.dbSystem = dbSystem;
        this.rootJSONResolver = rootJSONResolver;
    }

    public void export(UUID serverUUID, boolean proxy) {
        ReactExporter.exportJSON(config, rootJSONResolver, "metadata");
        // The UUID goes into the query as is, and its hyphens collapse to underscores in the
        // stored file name. If the first route fails or answers other than 200, it is skipped and
        // the second still runs.
        ReactExporter.exportJSON(config, rootJSONResolver, "playersTable?server=" + serverUUID);
    }
}
