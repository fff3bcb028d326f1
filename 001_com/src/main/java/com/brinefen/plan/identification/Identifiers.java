/*
 * The request methods read ?server= or ?player= and pass the value to the string lookups. They
 * throw BadRequestException when the parameter is missing or matches nothing. A server lookup is
 * one database query. A player lookup tries the text as a UUID first and falls back to a name
 * search.
 */
package com.brinefen.plan.identification;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The server or player that a request or a command names: by UUID, name, or (servers) id.
 */
@Singleton
public class Identifiers {

    private final DBSystem dbSystem;
    private final UUIDUtility uuidUtility;

    @Inject
    public Identifiers(DBSystem dbSystem, UUIDUtility uuidUtility) {
        this.dbSystem = dbSystem;
        this.uuidUtility = uuidUtility;
    }

    public Optional<Server> getServer(String identifier) {
        // The fetchServer query decides which forms of identifier match; an unknown identifier
        // gives an empty result.
        return dbSystem.getDatabase().query(ServerQueries.fetchServer(identifier));
    }

    /**
     * The server of the request's ?server=, which must be a registered server.
     */
    public UUID getServerUUID(Request request) {
        // A missing parameter and an unknown server throw different BadRequestExceptions with
        // different messages.
        String identifier = request.getQueryParameter("server").orElseThrow(() -> new BadRequestException("Give the server with ?server="));
        return getServer(identifier).map(Server::uuid).orElseThrow(() -> new BadRequestException("No server named " + identifier));
    }

    /**
     * A stored player's UUID, by UUID or name.
     */
    public Optional<UUID> getPlayerUUID(String identifier) {
        try {
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID, and
            // that is what sends names to the fallback below.
            UUID uuid = UUID.fromString(identifier);
            // The filter spans times from 0 to Long.MAX_VALUE and names only this UUID. A valid
            // UUID of a player never stored therefore gives empty, not the UUID itself.
            return dbSystem.getDatabase().query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, uuid, List.of()))).stream()
                    .findFirst().map(PlayerQueries.PlayerInfo::uuid);
        } catch (IllegalArgumentException notAUUID) {
            // Any text that does not parse as a UUID is looked up as a player name among the
            // stored players.
            return uuidUtility.getUUIDOf(identifier);
        }
    }

    /**
     * The player of the request's ?player=, which must be a stored player's UUID or name.
     */
    public UUID getPlayerUUID(Request request) {
        String identifier = request.getQueryParameter("player").orElseThrow(() -> new BadRequestException("Give the player with ?player="));
        // A missing parameter and an unknown player throw different BadRequestExceptions with
        // different messages.
        return getPlayerUUID(identifier).orElseThrow(() -> new BadRequestException("No player named " + identifier));
    }
}
