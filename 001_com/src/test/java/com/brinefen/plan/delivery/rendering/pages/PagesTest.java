/*
 * Starts a test web server on a fresh temporary data folder and drives it over HTTP, checking
 * redirects for visitors who aren't logged in and which pages each permission group may open. It
 * also checks that files in public_html replace bundled ones and that a sub-path in the configured
 * address becomes the page base. Other tests cover the metadata, locale and error routes, and
 * check that preferences and themes saved by one server are read back by a second server started
 * on the same folder.
 */
package com.brinefen.plan.delivery.rendering.pages;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The pages and the metadata and settings routes, through the web server of a Bukkit component.
 */
class PagesTest {

    /**
     * JUnit gives each test its own empty folder, used as the server's data folder, so tests share
     * no saved state.
     */
    @TempDir
    File folder;

    @Test
    void pagesOpenForTheirPermissionOnly() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            HttpResponse<String> redirect = server.get("/players");
            assertEquals(302, redirect.statusCode());
            // Relative, so that a sub-path in front of the server is kept.
            assertEquals("login?from=players", redirect.headers().firstValue("Location").orElseThrow());
            // The page is one level deep, so the login target gets "../". The path "server/Server
            // 1" is form-encoded into from: "/" becomes %2F and the space becomes "+".
            assertEquals("../login?from=server%2FServer+1", server.get("/server/Server%201").headers().firstValue("Location").orElseThrow());
            assertEquals("../login", server.get("/auth/logout").headers().firstValue("Location").orElseThrow());
            assertTrue(server.get("/login").body().contains("static/plan.js"));
            assertTrue(server.get("/static/plan.js").body().contains("function render"));

            server.loginAs("reader", "read_only");
            // The page is passed as the assertion message, so a failure names the page that didn't
            // open.
            for (String page : new String[]{"/server/Server%201", "/players", "/network", "/query", "/errors", "/docs", "/theme-editor", "/player/Someone"}) {
                assertEquals(200, server.get(page).statusCode(), page);
            }
            assertEquals(403, server.get("/manage").statusCode());
            // Themes are shared by every visitor: only a group that manages may save or delete them.
            assertEquals(403, server.send("POST", "/v1/saveTheme?theme=default", "{\"main\":\"#000000\"}").statusCode());
            assertEquals(403, server.send("POST", "/v1/deleteTheme?theme=default", "").statusCode());
            // For a logged-in user, the root redirects to the server page, and the target is
            // relative like the login redirects.
            assertEquals("server/Server%201", server.get("/").headers().firstValue("Location").orElseThrow());
            server.loginAs("nobody", "no_access");
            // A logged-in user without permission gets 403 rather than a redirect to login.
            assertEquals(403, server.get("/server/Server%201").statusCode());
        }
    }

    @Test
    void publicHtmlReplacesTheBundledPageAndTheSubPathIsCorrected() throws Exception {
        Files.createDirectories(folder.toPath().resolve("public_html"));
        Files.writeString(folder.toPath().resolve("public_html/custom.txt"), "mine");
        // The configured address ends in /plan, which the next line expects as the base href, so
        // relative links resolve under that sub-path.
        try (WebTestServer server = new WebTestServer(folder, "  Alternative_IP: https://example.com/plan\n")) {
            assertTrue(server.get("/login").body().contains("<base href=\"/plan/\">"));
            assertEquals("mine", server.get("/custom.txt").body());
            // index.html is written after the server has started and still replaces the bundled
            // page, so public_html is read on each request.
            Path page = folder.toPath().resolve("public_html/index.html");
            Files.writeString(page, "<html>my own page</html>");
            assertEquals("<html>my own page</html>", server.get("/login").body());
        }
    }

    @Test
    void metadataRoutesAnswerWhatTheirSourcesHold() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            assertTrue(server.get("/v1/metadata").body().contains("\"serverName\":\"Server 1\""));
            assertTrue(server.get("/v1/version").body().contains("\"updateAvailable\":false"));
            assertTrue(server.get("/v1/locale/EN").body().contains("\"Enable.Success\":\"Player Analytics Enabled.\""));
            // The error file is written after startup, and /v1/errors still returns it, so the
            // logs folder is read when the route is asked.
            Files.writeString(folder.toPath().resolve("logs/failure.txt"), "java.lang.IllegalStateException: broken");
            server.loginAs("admin", "admin");
            assertTrue(server.get("/v1/errors").body().contains("broken"));
        }
    }

    @Test
    void preferencesAndThemesAreKeptOverARestart() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            server.loginAs("admin", "admin");
            assertEquals(200, server.send("POST", "/v1/storePreferences", "{\"dateFormat\":\"yyyy\"}").statusCode());
            assertEquals(200, server.send("POST", "/v1/saveTheme?theme=dark", "{\"main\":\"#000000\"}").statusCode());
        }
        // A second server on the same folder must find what the first one saved, and both bodies
        // come back exactly as sent.
        try (WebTestServer server = new WebTestServer(folder, "")) {
            server.login("admin");
            assertEquals("{\"dateFormat\":\"yyyy\"}", server.get("/v1/preferences").body());
            assertEquals("{\"main\":\"#000000\"}", server.get("/v1/theme?theme=dark").body());
        }
    }
}
