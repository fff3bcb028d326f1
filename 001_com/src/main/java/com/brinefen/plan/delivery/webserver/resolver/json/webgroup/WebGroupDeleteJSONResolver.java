/*
 * On a POST, deletes a web group after moving its users to another group, then removes those
 * users' cookies. Both groups must exist and must differ. The users are read before the
 * transaction, because afterwards they belong to moveTo and can no longer be picked out by their
 * old group.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.webgroup;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * POST /v1/deleteGroup?group=&amp;moveTo=: removes a group, moving its users to another; they log in again.
 */
@Singleton
public class WebGroupDeleteJSONResolver implements Resolver {

    private final DBSystem dbSystem;
    private final ActiveCookieStore activeCookieStore;

    @Inject
    public WebGroupDeleteJSONResolver(DBSystem dbSystem, ActiveCookieStore activeCookieStore) {
        this.dbSystem = dbSystem;
        this.activeCookieStore = activeCookieStore;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // Any other method is refused before any group is looked up.
        if (!"POST".equals(request.method())) throw new BadRequestException("Delete with POST");
        String group = request.getQueryParameter("group").orElseThrow(() -> new BadRequestException("Give the group"));
        String moveTo = request.getQueryParameter("moveTo").orElseThrow(() -> new BadRequestException("Give the group its users move to"));
        List<String> groups = dbSystem.getDatabase().query(WebUserQueries.fetchGroupNames());
        // Group names are compared exactly, including case. For example, group=admin with
        // moveTo=admin fails, and so does a moveTo that is not among the fetched names.
        if (group.equals(moveTo) || !groups.contains(group) || !groups.contains(moveTo)) {
            throw new BadRequestException("Give two different groups that exist");
        }
        List<String> users = dbSystem.getDatabase().query(WebUserQueries.fetchUsernamesOfGroup(group));
        // join waits for the transaction, so cookies are removed only after it has finished.
        dbSystem.getDatabase().executeTransaction(Transactions.deleteWebGroup(group, moveTo)).join();
        // Removing a user's cookies logs them out, so their next login picks up moveTo's
        // permissions.
        users.forEach(activeCookieStore::removeUserCookies);
        return Optional.of(Response.json(Map.of("success", true)));
    }
}
