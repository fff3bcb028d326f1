/*
 * Returns the logged-in user's stored page settings. When the database holds none for that
 * username, it falls back to formatting defaults from the config.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/preferences: the logged-in user's page settings, or the defaults from the config.
 */
@Singleton
public class PreferencesJSONResolver implements Resolver {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public PreferencesJSONResolver(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // canAccess lets every request through, but a request without a user throws here through
        // orElseThrow.
        String username = request.user().orElseThrow().username();
        // Stored preferences go out as the raw JSON text the database returned, unparsed. The
        // fallback builds an object with the same three keys MetadataJSONResolver reports, e.g.
        // timeZone "UTC" when the config sets none.
        return Optional.of(dbSystem.getDatabase().query(WebUserQueries.fetchPreferences(username)).map(Response::rawJSON)
                .orElseGet(() -> Response.json(Map.of(
                        "dateFormat", config.getString("Formatting.Dates.Full", "MMM d yyyy, HH:mm:ss"),
                        "timeZone", config.getString("Formatting.Dates.TimeZone", "UTC"),
                        "decimalFormat", config.getString("Formatting.Decimal_points", "#.##")))));
    }
}
