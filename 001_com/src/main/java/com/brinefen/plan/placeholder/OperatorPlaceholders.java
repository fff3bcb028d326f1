/*
 * Registers plan_operators_count, the number of a server's stored players flagged as opped. With
 * no parameter it counts this server, otherwise the server the parameter names, and an unknown
 * name gives no value.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The operators of a server, as stored when each player last left it.
 */
@Singleton
public class OperatorPlaceholders implements Placeholders {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public OperatorPlaceholders(DBSystem dbSystem, ServerInfo serverInfo) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    @Override
    public void register(PlanPlaceholders placeholders) {
        // Fetches every user-info row of the server and counts the opped ones in memory, so the
        // answer is a long.
        placeholders.registerServer("plan_operators_count", serverInfo, server -> dbSystem.getDatabase()
                .query(PlayerQueries.fetchUserInfo(GenericFilter.server(server))).stream().filter(PlayerQueries.UserInfo::opped).count());
    }
}
