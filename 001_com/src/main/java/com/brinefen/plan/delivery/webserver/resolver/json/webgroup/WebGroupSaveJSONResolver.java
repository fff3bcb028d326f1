/*
 * On a POST, parses the body as an array of permission names and stores the group with exactly
 * those permissions. It then logs out every member of the group. The transaction is awaited with
 * join before the members are read and their cookies removed, so the member list reflects the
 * group after the save.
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

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import plan.com.google.gson.Gson;
import plan.com.google.gson.JsonParseException;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * POST /v1/saveGroupPermissions?group= with a JSON array of permissions: makes the group if new and gives it exactly those.
 * Its users log in again, so that the new permissions apply.
 */
@Singleton
public class WebGroupSaveJSONResolver implements Resolver {

    private final DBSystem dbSystem;
    private final ActiveCookieStore activeCookieStore;

    @Inject
    public WebGroupSaveJSONResolver(DBSystem dbSystem, ActiveCookieStore activeCookieStore) {
        this.dbSystem = dbSystem;
        this.activeCookieStore = activeCookieStore;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // Any other method is refused before the body is parsed.
        if (!"POST".equals(request.method())) throw new BadRequestException("Save with POST");
        String group = request.getQueryParameter("group").orElseThrow(() -> new BadRequestException("Give the group"));
        List<String> permissions;
        try {
            // An empty body makes fromJson return null, and Arrays.asList then throws
            // NullPointerException. Malformed JSON throws JsonParseException. Both become a bad
            // request. "[]" parses to an empty list and passes.
            permissions = Arrays.asList(new Gson().fromJson(request.getBodyString(), String[].class));
        } catch (JsonParseException | NullPointerException e) {
            throw new BadRequestException("Give the permissions as a JSON array");
        }
        // join blocks until the group is stored, which must happen before its members are read
        // below.
        dbSystem.getDatabase().executeTransaction(Transactions.storeWebGroup(group, permissions)).join();
        // Each member's cookies are removed, so they must log in again, and their new session
        // carries the group's new permissions.
        dbSystem.getDatabase().query(WebUserQueries.fetchUsernamesOfGroup(group)).forEach(activeCookieStore::removeUserCookies);
        return Optional.of(Response.json(Map.of("success", true)));
    }
}
