/*
 * Answers the language list and the lines of the single language offered, without login or
 * permission. resolve tells the two apart by the full request path and returns nothing for any
 * other path below the route.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/locale: the languages; /v1/locale/&lt;lang&gt;: the lines of the language the plugin runs with, which the pages show.
 */
@Singleton
public class LocaleJSONResolver implements Resolver {

    private final LocaleSystem localeSystem;
    private final Locale locale;
    private final PlanFiles files;
    private final Addresses addresses;

    @Inject
    public LocaleJSONResolver(LocaleSystem localeSystem, Locale locale, PlanFiles files, Addresses addresses) {
        this.localeSystem = localeSystem;
        this.locale = locale;
        this.files = files;
        this.addresses = addresses;
    }

    @Override
    public boolean canAccess(Request request) {
        // Any visitor may read it. With requiresAuth returning false as well, the pages can load
        // their text before anyone logs in.
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        String path = request.path();
        // This is an exact, case-sensitive match: "/v1/locale/" with a trailing slash fails it,
        // fails the next check too, and so yields no response.
        if (path.equals("/v1/locale")) return Optional.of(Response.json(Map.of("languages", Map.of("EN", "English"), "defaultLanguage", "EN")));
        // Case is ignored here, so "/v1/locale/en" works too, while "/v1/locale/FR" returns empty.
        // Map.of below rejects a null value, so getLines must return a map.
        if (!path.equalsIgnoreCase("/v1/locale/EN")) return Optional.empty();
        return Optional.of(Response.json(Map.of("lines", locale.getLines())));
    }
}
