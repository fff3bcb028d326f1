/*
 * Groups the filter's session lengths by server, keyed by server name. The instance method reads
 * the current database, and the static one takes the database as an argument so that callers
 * holding an SQLDB, such as GraphJSONCreator, can run the same sum.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerPlaytimeForFilter {

    private final DBSystem dbSystem;

    @Inject
    public ServerPlaytimeForFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public Map<String, Long> getPlaytimes(GenericFilter filter) {
        return getPlaytimes(dbSystem.getDatabase(), filter);
    }

    /**
     * The playtime of the filter's sessions by the name of their server (its UUID once it is uninstalled).
     */
    public static Map<String, Long> getPlaytimes(SQLDB database, GenericFilter filter) {
        // Collectors.toMap throws IllegalStateException if two servers share a UUID, and
        // NullPointerException on a null name.
        Map<UUID, String> names = database.query(ServerQueries.fetchServers()).stream().collect(Collectors.toMap(Server::uuid, Server::name));
        // Sessions of servers missing from the lookup fall back to the UUID text. Servers that
        // share a name merge into one entry, with their lengths summed.
        return database.query(SessionQueries.fetchSessionsCountedOnce(filter)).stream().collect(Collectors.groupingBy(
                session -> names.getOrDefault(session.serverUUID(), session.serverUUID().toString()), Collectors.summingLong(FinishedSession::getLength)));
    }
}
