/*
 * Looks up and stores server rows through the database system. load fetches by UUID and keeps the
 * first match, and loadOwnServer answers only for SQLite. save writes inside one transaction,
 * waits for it, then reads the row back, so the caller gets the id the database assigned.
 */
package com.brinefen.plan.identification.storage;

import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.DBType;
import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Reads and writes this server's row in the servers table.
 */
@Singleton
public class ServerDBLoader {

    private final DBSystem dbSystem;

    @Inject
    public ServerDBLoader(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public Optional<Server> load(UUID serverUUID) {
        // Empty when no row has this UUID; if several rows matched, only the first returned is
        // kept.
        return dbSystem.getDatabase().query(ServerQueries.fetchServers("uuid", serverUUID.toString())).stream().findFirst();
    }

    /**
     * A SQLite database belongs to one server, so its only game server is this one.
     */
    public Optional<Server> loadOwnServer(boolean proxy) {
        if (dbSystem.getDatabase().getType() != DBType.SQLITE) return Optional.empty();
        List<Server> servers = dbSystem.getDatabase().query(ServerQueries.fetchServers("is_proxy", proxy));
        // Exactly one row with the asked is_proxy value is taken as this server; none or several,
        // say two game servers, give empty.
        return servers.size() == 1 ? Optional.of(servers.get(0)) : Optional.empty();
    }

    /**
     * Stores the server, or updates its name, address and version; gives it back with its id.
     */
    public Server save(Server server) {
        dbSystem.getDatabase().executeTransaction(connection -> {
            boolean exists;
            try (PreparedStatement statement = connection.prepareStatement("SELECT id FROM " + Schema.SERVERS + " WHERE uuid=?")) {
                statement.setString(1, server.uuid().toString());
                try (ResultSet set = statement.executeQuery()) {
                    exists = set.next();
                }
            }
            // Both statements list their columns in the same order with uuid last, so the one set
            // of bindings below fits either: in the UPDATE the uuid is the WHERE key, in the
            // INSERT it is the last column.
            String sql = exists
                    ? "UPDATE " + Schema.SERVERS + " SET name=?, web_address=?, is_proxy=?, plan_version=?, is_installed=? WHERE uuid=?"
                    : "INSERT INTO " + Schema.SERVERS + " (name, web_address, is_proxy, plan_version, is_installed, uuid) VALUES (?, ?, ?, ?, ?, ?)";
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                statement.setString(1, server.name());
                statement.setString(2, server.webAddress());
                statement.setBoolean(3, server.proxy());
                statement.setString(4, server.planVersion());
                // is_installed is always written as true, whichever statement runs.
                statement.setBoolean(5, true);
                statement.setString(6, server.uuid().toString());
                statement.executeUpdate();
            }
        }).join();
        // The id comes from the database, so the server is read back; orElseThrow throws
        // NoSuchElementException if the row still cannot be found.
        return load(server.uuid()).orElseThrow();
    }
}
