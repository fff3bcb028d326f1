/*
 * Lists every server row in the database plus the answering server. One shared helper reduces each
 * to UUID, name and proxy flag, so entries in "servers" and "currentServer" have the same shape.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/networkMetadata: the servers in the database, the one answering, and whether it is the proxy; for any logged-in
 * user, as the pages need it to name the servers.
 */
@Singleton
public class NetworkMetadataJSONResolver implements Resolver {

    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;
    private final DBSystem dbSystem;

    @Inject
    public NetworkMetadataJSONResolver(ServerInfo serverInfo, ServerSensor<?> sensor, DBSystem dbSystem) {
        this.serverInfo = serverInfo;
        this.sensor = sensor;
        this.dbSystem = dbSystem;
    }

    @Override
    public boolean canAccess(Request request) {
        // No permission is checked. Whether login is needed rests on the interface's default
        // requiresAuth, which this class does not override.
        return true;
    }

    private static Map<String, Object> json(Server server) {
        // Map.of throws NullPointerException on a null value, so a server without a name or UUID
        // fails the whole response.
        return Map.of("serverUUID", server.uuid(), "serverName", server.name(), "proxy", server.proxy());
    }

    @Override
    public Optional<Response> resolve(Request request) {
        Server current = serverInfo.getServer();
        // The database is queried on each request, with no cache. The answering server also
        // appears in the list when its row exists, and "isProxy" repeats currentServer's proxy
        // flag at the top level.
        return Optional.of(Response.json(Map.of("servers", dbSystem.getDatabase().query(ServerQueries.fetchServers()).stream()
                .map(NetworkMetadataJSONResolver::json).toList(), "currentServer", json(current), "isProxy", current.proxy())));
    }
}
