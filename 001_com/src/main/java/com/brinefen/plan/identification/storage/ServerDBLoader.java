package com.brinefen.plan.identification.storage;

import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.DBType;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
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

    private static final String SELECT = "SELECT id, uuid, name, web_address, is_proxy, plan_version FROM " + Schema.SERVERS;

    private final DBSystem dbSystem;

    @Inject
    public ServerDBLoader(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public Optional<Server> load(UUID serverUUID) {
        return find(SELECT + " WHERE uuid=?", serverUUID.toString()).stream().findFirst();
    }

    /**
     * A SQLite database belongs to one server, so its only game server is this one.
     */
    public Optional<Server> loadOwnServer(boolean proxy) {
        if (dbSystem.getDatabase().getType() != DBType.SQLITE) return Optional.empty();
        List<Server> servers = find(SELECT + " WHERE is_proxy=?", proxy);
        return servers.size() == 1 ? Optional.of(servers.get(0)) : Optional.empty();
    }

    private List<Server> find(String sql, Object parameter) {
        return dbSystem.getDatabase().query(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                statement.setObject(1, parameter);
                try (ResultSet set = statement.executeQuery()) {
                    List<Server> servers = new ArrayList<>();
                    while (set.next()) {
                        servers.add(new Server(set.getInt("id"), UUID.fromString(set.getString("uuid")), set.getString("name"),
                                set.getString("web_address"), set.getBoolean("is_proxy"), set.getString("plan_version")));
                    }
                    return servers;
                }
            }
        });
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
            String sql = exists
                    ? "UPDATE " + Schema.SERVERS + " SET name=?, web_address=?, is_proxy=?, plan_version=?, is_installed=? WHERE uuid=?"
                    : "INSERT INTO " + Schema.SERVERS + " (name, web_address, is_proxy, plan_version, is_installed, uuid) VALUES (?, ?, ?, ?, ?, ?)";
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                statement.setString(1, server.name());
                statement.setString(2, server.webAddress());
                statement.setBoolean(3, server.proxy());
                statement.setString(4, server.planVersion());
                statement.setBoolean(5, true);
                statement.setString(6, server.uuid().toString());
                statement.executeUpdate();
            }
        }).join();
        return load(server.uuid()).orElseThrow();
    }
}
