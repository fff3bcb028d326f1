/*
 * Runs a Bukkit component with its web server on a free port and drives web accounts over HTTP
 * with a plain client and explicit cookies. A user is first registered with a POST that returns a
 * code, then confirmed through the plan command, and the confirmation is checked with a GET. login
 * returns the bare cookie value, which send attaches to later requests. Group changes go either
 * straight to the SQLite file or through the saveGroupPermissions route. Scheduled tasks are
 * collected so that the access log task can be run by hand and its rows read back from the
 * database.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.ComponentsTest;
import com.brinefen.plan.PlanBukkitComponent;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.TestPlatform;
import com.brinefen.plan.commands.TestSender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.sqlite.JDBC;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.brinefen.plan.gathering.StoredRows.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Web accounts through the web server of a Bukkit component: registration, login, permissions of groups, logout,
 * the allowed addresses and the access log.
 */
class WebServerTest {

    @TempDir
    Path folder;

    /**
     * One client for all requests; it keeps no cookies itself, so every request carries only what
     * send attaches.
     */
    private final HttpClient client = HttpClient.newHttpClient();
    /**
     * This platform is never given a component; it only gathers the tasks each start schedules, so
     * they can still be found and run after a restart.
     */
    private final TestPlatform platform = new TestPlatform(null);
    private PlanBukkitComponent component;
    private PlanSystem system;
    private int port;

    /**
     * Binds port 0 to learn a port the system reports free, releases it, and writes it into
     * config.yml. extraConfig is appended under Webserver, so its lines must be indented by two
     * spaces. Then it builds and enables a Bukkit component on the folder.
     */
    private void start(String extraConfig) throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Files.writeString(folder.resolve("config.yml"), "Webserver:\n  Port: " + port + "\n" + extraConfig);
        TestPlatform bukkit = new TestPlatform(folder.toFile());
        component = ComponentsTest.bukkit(folder.toFile(), bukkit);
        system = component.system();
        system.enable();
        // The tasks of this start are copied into the shared list, which is where the access log
        // task is searched for below.
        platform.scheduled.addAll(bukkit.scheduled);
    }

    @AfterEach
    void stop() {
        // Only a started system is disabled; a test that restarts disables its first system
        // itself.
        if (system != null) system.disable();
    }

    /**
     * With a null body no content is sent, and with a null cookie no Cookie header is sent, as for
     * an anonymous visitor.
     */
    private HttpResponse<String> send(String method, String path, String body, String cookie) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (cookie != null) request.header("Cookie", "auth=" + cookie);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * The password is derived from the user name, so login can rebuild it. The registration answer
     * holds a JSON code of word characters, and the plan command confirms it as the given sender.
     */
    private String register(String user, TestSender confirming) throws Exception {
        HttpResponse<String> registered = send("POST", "/auth/register", "user=" + user + "&password=secret-" + user, null);
        Matcher code = Pattern.compile("\"code\":\"(\\w+)\"").matcher(registered.body());
        assertTrue(code.find(), registered.body());
        component.planCommand().onCommand(confirming, new String[]{"register", "--code", code.group(1)});
        // The third argument shows what the command told the sender, for when the confirmation
        // failed.
        assertEquals("{\"success\":true}", send("GET", "/auth/register?code=" + code.group(1), null, null).body(), confirming.said());
        return user;
    }

    private String login(String user) throws Exception {
        HttpResponse<String> login = send("POST", "/auth/login", "user=" + user + "&password=secret-" + user, null);
        assertEquals(200, login.statusCode(), login.body());
        // Keeps only the cookie's value: a header such as auth=abc; Path=/ is replaced as a whole
        // by abc.
        return login.headers().firstValue("Set-Cookie").orElseThrow().replaceAll("auth=([^;]*);.*", "$1");
    }

    @Test
    void usersRegisterLogInAndSeeWhatTheirGroupAllows() throws Exception {
        start("");
        String admin = register("admin", TestSender.console());
        // A player who confirms a registration is linked to the web user.
        UUID carolsPlayer = UUID.randomUUID();
        String carol = register("carol", new TestSender("Carol", carolsPlayer, true));
        try (Connection connection = new JDBC().connect("jdbc:sqlite:" + folder.resolve("database.db"), new Properties())) {
            // The group is set directly in the database, because a new registration lands in
            // no_access, as the whoami check below shows.
            connection.createStatement().execute("UPDATE plan_web_users SET group_id=(SELECT id FROM plan_web_groups WHERE group_name='admin') WHERE username='admin'");
        }

        HttpResponse<String> wrongPassword = send("POST", "/auth/login", "user=carol&password=wrong", null);
        assertEquals(401, wrongPassword.statusCode());
        // A failed login sets no cookie.
        assertTrue(wrongPassword.headers().firstValue("Set-Cookie").isEmpty());
        assertEquals(401, send("GET", "/v1/whoami", null, null).statusCode());

        String carolsCookie = login(carol);
        String whoami = send("GET", "/v1/whoami", null, carolsCookie).body();
        // The whoami answer holds carol's group and the UUID of the player who confirmed her
        // registration.
        assertTrue(whoami.contains("\"permissionGroup\":\"no_access\"") && whoami.contains(carolsPlayer.toString()), whoami);
        assertEquals(403, send("GET", "/v1/webGroups", null, carolsCookie).statusCode());

        // The admin lets carol's group manage groups: carol logs in again and may now.
        String adminsCookie = login(admin);
        assertEquals(200, send("POST", "/v1/saveGroupPermissions?group=no_access", "[\"MANAGE_GROUPS\"]", adminsCookie).statusCode());
        // Changing a group's permissions ends its users' sessions, so carol's old cookie now gets
        // 401 and not the new rights.
        assertEquals(401, send("GET", "/v1/webGroups", null, carolsCookie).statusCode());
        carolsCookie = login(carol);
        assertTrue(send("GET", "/v1/webGroups", null, carolsCookie).body().contains("read_only"));

        send("GET", "/auth/logout", null, carolsCookie);
        // After logout the same cookie is refused.
        assertEquals(401, send("GET", "/v1/whoami", null, carolsCookie).statusCode());

        // The access log is written in batches by a scheduled task; running it by hand stores the
        // requests made so far, including carol's refused one.
        platform.scheduled.stream().filter(task -> task.getClass().getSimpleName().equals("AccessLogBatchTask")).findFirst().orElseThrow().run();
        assertTrue(query(folder.resolve("database.db"), "SELECT request_uri, response_code FROM plan_access_log WHERE username='carol'")
                .contains(java.util.Map.of("request_uri", "/v1/webGroups", "response_code", 403)));
    }

    @Test
    void addressesOutsideTheAllowedListAreRefused() throws Exception {
        start("  Security:\n    IP_whitelist:\n      Enabled: true\n      Addresses: [\"10.0.0.0/8\", \"::1/128\"]\n");
        // Neither listed range matches the address this client connects from, so even the open
        // login page gets 403.
        assertEquals(403, send("GET", "/login", null, null).statusCode());
        // The first system is disabled before the second start so that its web server and database
        // are released; @AfterEach then disables the second.
        system.disable();
        start("  Security:\n    IP_whitelist:\n      Enabled: true\n      Addresses: [\"127.0.0.0/8\"]\n");
        assertEquals(200, send("GET", "/login", null, null).statusCode());
    }
}
