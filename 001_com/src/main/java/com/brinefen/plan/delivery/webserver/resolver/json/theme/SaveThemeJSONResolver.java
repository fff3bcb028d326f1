/*
 * Stores a theme's colors as a JSON file in the themes folder of the plugin folder. It takes POST
 * only and is open only to users whose group may manage groups. The body is checked to parse as a
 * JSON object and then written byte for byte, so a later read returns exactly what was sent.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.com.google.gson.Gson;import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParseException;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * POST /v1/saveTheme?theme= with a JSON object of colors: saves the theme as a file of the data folder's themes folder.
 */
@Singleton
public class SaveThemeJSONResolver implements Resolver {

    private final PlanFiles files;
    private final ResponseFactory responseFactory;
    private final Gson gson;

    @Inject
    public SaveThemeJSONResolver(PlanFiles files, ResponseFactory responseFactory, Gson gson) {
        this.files = files;
        this.responseFactory = responseFactory;
        this.gson = gson;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.MANAGE_GROUPS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        if (!"POST".equals(request.method())) throw new BadRequestException("Save with POST");
        // The name is taken before the body is checked, so a bad name fails first.
        String name = ResponseFactory.themeName(request);
        try {
            // size() exists only to dereference the result: Gson gives null for an empty body, so
            // the NullPointerException below turns an empty body into the same bad request as
            // malformed JSON.
            gson.fromJson(request.getBodyString(), JsonObject.class).size();
        } catch (JsonParseException | NullPointerException e) {
            throw new BadRequestException("Give the theme's colors as a JSON object");
        }
        File file = files.getFileFromPluginFolder("themes/" + name + ".json");
        try {
            // The first save creates the themes folder; if the folder exists, nothing happens.
            Files.createDirectories(file.getParentFile().toPath());
            // The original body string is written, not Gson's re-serialization, so spacing and key
            // order are kept. With default options an existing theme of the same name is
            // overwritten.
            Files.writeString(file.toPath(), request.getBodyString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // resolve declares no checked exceptions, so a write failure is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return Optional.of(Response.json(Map.of("success", true)));
    }
}
