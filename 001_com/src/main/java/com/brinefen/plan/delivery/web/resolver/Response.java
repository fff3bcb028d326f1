/*
 * Describes an immutable web answer. The static factories set the content type and encode the body
 * as UTF-8, and withHeader derives a new response rather than changing this one.
 */
package com.brinefen.plan.delivery.web.resolver;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import plan.com.google.gson.Gson;

/**
 * What the web server answers: a status code, a body with its content type, and extra headers.
 */
public record Response(int code, String contentType, byte[] body, Map<String, String> headers) {

    /**
     * One shared Gson; Gson instances are thread-safe, so every factory call reuses it.
     */
    private static final Gson GSON = new Gson();

    public static Response json(int code, Object body) {
        return new Response(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /**
     * JSON that is already text, such as JSON served from storage.
     */
    public static Response rawJSON(String json) {
        return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    public static Response json(Object body) {
        return json(200, body);
    }

    /**
     * An error with a short message, as JSON.
     */
    public static Response error(int code, String message) {
        // The body is a JSON object with status and error; Map.of rejects a null message with
        // NullPointerException.
        return json(code, Map.of("status", code, "error", message));
    }

    public static Response html(String page) {
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    public static Response redirect(String location) {
        // The body is empty; the target travels only in the Location header.
        return new Response(302, "text/plain; charset=utf-8", new byte[0], Map.of("Location", location));
    }

    public Response withHeader(String name, String value) {
        Map<String, String> withHeader = new java.util.HashMap<>(headers);
        withHeader.put(name, value);
        // Header names are matched exactly, so a name differing only in case adds a second entry;
        // the resulting map is unmodifiable.
        return new Response(code, contentType, body, Map.copyOf(withHeader));
    }

    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
