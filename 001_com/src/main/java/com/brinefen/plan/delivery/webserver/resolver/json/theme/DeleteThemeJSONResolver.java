/*
 * Deletes a saved theme file named by the request's theme parameter, taking POST only and open
 * only to users whose group may manage groups; a successful delete answers {"success": true}.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * POST /v1/deleteTheme?theme=: removes a saved theme.
 */
@Singleton
public class DeleteThemeJSONResolver implements Resolver {

    private final PlanFiles files;
    private final ResponseFactory responseFactory;

    @Inject
    public DeleteThemeJSONResolver(PlanFiles files, ResponseFactory responseFactory) {
        this.files = files;
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        // A logged-in user is assumed here: with no user, Optional.orElseThrow throws
        // NoSuchElementException and no permission check is made.
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        if (!"POST".equals(request.method())) throw new BadRequestException("Delete with POST");
        // File.delete returns false when the file is missing or can't be removed, and both cases
        // give an empty result rather than a success body.
        boolean deleted = files.getFileFromPluginFolder("themes/" + ResponseFactory.themeName(request) + ".json").delete();
        return deleted ? Optional.of(Response.json(Map.of("success", true))) : Optional.empty();
    }
}
