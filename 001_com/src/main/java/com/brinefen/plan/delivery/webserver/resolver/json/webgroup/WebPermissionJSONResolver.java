/*
 * Lists every permission name a group may be given: the names stored in the database merged with
 * the names of all WebPermission constants, sorted and without repeats.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.webgroup;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/webPermissions: every permission a group can be given.
 */
@Singleton
public class WebPermissionJSONResolver implements Resolver {

    private final DBSystem dbSystem;

    @Inject
    public WebPermissionJSONResolver(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The stored ones include those that other plugins added.
        TreeSet<String> permissions = new TreeSet<>(dbSystem.getDatabase().query(WebUserQueries.fetchStoredPermissions()));
        // Adding the enum names makes built-in permissions appear even when none is stored yet. A
        // name that is both stored and built in appears once, because the set drops duplicates.
        Arrays.stream(WebPermission.values()).map(Enum::name).forEach(permissions::add);
        // TreeSet uses String's natural order, so uppercase names sort before lowercase ones and
        // "ACCESS_DOCS" comes before "MANAGE_GROUPS".
        return Optional.of(Response.json(Map.of("permissions", permissions)));
    }
}
