/*
 * Returns one group's permissions under "permissions" to users who may manage groups, after
 * checking that the group exists.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.webgroup;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/webGroupPermissions?group=: the permissions of a group.
 */
@Singleton
public class WebGroupPermissionJSONResolver implements Resolver {

    private final DBSystem dbSystem;

    @Inject
    public WebGroupPermissionJSONResolver(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // A missing group parameter is a bad request, checked before any query runs.
        String group = request.getQueryParameter("group").orElseThrow(() -> new BadRequestException("Give the group"));
        // An unknown group yields an empty Optional instead of an empty list, so a missing group
        // can be told apart from a group with no permissions.
        if (dbSystem.getDatabase().query(WebUserQueries.fetchGroupId(group)).isEmpty()) return Optional.empty();
        // A second query reads the permissions by group name; the id from the check above is not
        // reused.
        return Optional.of(Response.json(Map.of("permissions", dbSystem.getDatabase().query(WebUserQueries.fetchGroupPermissions(group)))));
    }
}
