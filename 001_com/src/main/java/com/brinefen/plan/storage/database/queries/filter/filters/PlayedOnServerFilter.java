/*
 * Keeps the players who have user info on any of the servers selected by name. The server list is
 * read once and used for both the names given to Filter.selected and the UUIDs looked up, so the
 * two agree. The chosen servers' UUIDs then go into the user info query's filter.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players who joined one of the selected servers, by name.
 */
@Singleton
public class PlayedOnServerFilter implements Filter {

    private final DBSystem dbSystem;

    @Inject
    public PlayedOnServerFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "playedOnServers";
    }

    private List<Server> servers() {
        return dbSystem.getDatabase().query(ServerQueries.fetchServers());
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", servers().stream().map(Server::name).toList());
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        List<Server> servers = servers();
        List<String> selected = Filter.selected(parameters, servers.stream().map(Server::name).toList());
        // Matches by name, so every server that shares a selected name is included.
        List<UUID> serverUUIDs = servers.stream().filter(server -> selected.contains(server.name())).map(Server::uuid).toList();
        // Only the UUIDs are kept, collected into a set, so a player with rows on several chosen
        // servers appears once.
        return dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(new GenericFilter(0, Long.MAX_VALUE, null, serverUUIDs))).stream()
                .map(PlayerQueries.UserInfo::uuid).collect(Collectors.toSet());
    }
}
