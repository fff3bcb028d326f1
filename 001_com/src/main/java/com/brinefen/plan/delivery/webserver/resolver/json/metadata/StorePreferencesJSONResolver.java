/*
 * Checks the request method and body, then writes the body text as the user's preferences. Success
 * is reported only after the write has finished.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.Map;
import java.util.Optional;

import plan.com.google.gson.JsonParser;
import plan.com.google.gson.JsonParseException;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * POST /v1/storePreferences with a JSON object: stores the logged-in user's page settings.
 */
@Singleton
public class StorePreferencesJSONResolver implements Resolver {

    private final DBSystem dbSystem;

    @Inject
    public StorePreferencesJSONResolver(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // This is checked first, so a GET never reaches the body parsing.
        if (!"POST".equals(request.method())) throw new BadRequestException("Store with POST");
        try {
            // Gson parses only to check the shape. An array such as [1] or a bare number is
            // rejected, and so is unparsable text, which the catch below turns into the same
            // message.
            if (!JsonParser.parseString(request.getBodyString()).isJsonObject()) throw new BadRequestException("Give the preferences as a JSON object");
        } catch (JsonParseException e) {
            throw new BadRequestException("Give the preferences as a JSON object");
        }
        // The body string is stored as received, not a re-serialized copy. join blocks this thread
        // until the transaction ends, so the success reply follows the write.
        dbSystem.getDatabase().executeTransaction(Transactions.storePreferences(request.user().orElseThrow().username(), request.getBodyString())).join();
        return Optional.of(Response.json(Map.of("success", true)));
    }
}
