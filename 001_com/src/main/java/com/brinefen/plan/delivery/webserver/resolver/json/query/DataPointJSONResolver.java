/*
 * Computes one named figure for a time window, scoped to a player, a set of servers or everything.
 * resolve parses type, server, player and time bounds into a GenericFilter and asks the datapoint
 * whether it supports that filter. It then checks the permission the datapoint requires for that
 * filter, and only after that computes the value. Bad input becomes a BadRequestException; a
 * missing permission becomes a 403 response.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.query;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.Server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/datapoint?type=&after=&before=&player=&server=: one figure for a time range and a player, some servers
 * (comma-separated) or the whole network.
 */
@Singleton
public class DataPointJSONResolver implements Resolver {

    private final Identifiers identifiers;
    private final DatapointStore datapointStore;
    private final Formatters formatters;

    @Inject
    public DataPointJSONResolver(Identifiers identifiers, DatapointStore datapointStore, Formatters formatters) {
        this.identifiers = identifiers;
        this.datapointStore = datapointStore;
        this.formatters = formatters;
    }

    // The permission depends on the type and the filter's scope, so resolve checks it.
    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // Without a type nothing else is parsed, so this is the first failure a bare request sees.
        String type = request.getQueryParameter("type").orElseThrow(() -> new BadRequestException("Give the datapoint with ?type="));
        // The type must equal a DatapointType constant's name exactly, including case. A known
        // type with no datapoint in the store fails with the same message as an unknown one.
        Datapoint<?> datapoint = Arrays.stream(DatapointType.values()).filter(known -> known.name().equals(type)).findFirst()
                .flatMap(datapointStore::get).orElseThrow(() -> new BadRequestException("No datapoint of type " + type));
        // With no server parameter the list is empty. "a,b,a" gives two UUIDs because distinct
        // drops repeats. One unknown name fails the whole request.
        List<UUID> servers = request.getQueryParameter("server").stream().flatMap(list -> Arrays.stream(list.split(",")))
                .map(server -> identifiers.getServer(server).map(Server::uuid).orElseThrow(() -> new BadRequestException("No server named " + server)))
                .distinct().toList();
        // The player parameter only decides whether a player is wanted. Identifiers reads the
        // request itself to find the UUID.
        UUID player = request.getQueryParameter("player").isPresent() ? identifiers.getPlayerUUID(request) : null;
        // Missing bounds default to 0 and Long.MAX_VALUE, so a request with neither bound covers
        // all recorded time.
        GenericFilter filter = new GenericFilter(time(request, "after", 0), time(request, "before", Long.MAX_VALUE), player, servers);
        // The error names the scope: "a player" when one was given, otherwise the server count,
        // e.g. "3 servers" or "0 servers".
        if (!datapoint.supports(filter)) {
            throw new BadRequestException(type + " is not computed for " + (player != null ? "a player" : servers.size() + " servers"));
        }
        // The permission is looked up only after supports has passed, because it depends on the
        // filter's scope.
        WebPermission permission = datapoint.getPermission(filter);
        if (!request.user().orElseThrow().hasPermission(permission)) {
            return Optional.of(Response.error(403, "Your group lacks " + permission.name()));
        }
        // Without data for the filter the value is left out.
        Map<String, Object> json = new HashMap<>();
        json.put("type", type);
        json.put("format", datapoint.getFormatType());
        // When getValue is empty, the JSON carries only type and format.
        datapoint.getValue(filter).ifPresent(value -> json.put("value", value));
        return Optional.of(Response.json(json));
    }

    /**
     * Reads an epoch-millisecond parameter and falls back to otherwise when it is absent. A value
     * such as "12a" or "" throws NumberFormatException, which becomes a bad request naming the
     * parameter.
     */
    private static long time(Request request, String name, long otherwise) {
        try {
            return request.getQueryParameter(name).map(Long::parseLong).orElse(otherwise);
        } catch (NumberFormatException e) {
            throw new BadRequestException(name + " must be epoch milliseconds");
        }
    }
}
