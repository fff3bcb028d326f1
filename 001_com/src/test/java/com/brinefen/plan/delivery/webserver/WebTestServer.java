/*
 * Wraps a running Bukkit component for tests: the constructor writes config.yml with a free port,
 * builds the component on the folder and enables it, and close disables it. loginAs or login must
 * come before requests that need rights; the cookie they keep is attached to every later send
 * until another login replaces it. Test data goes straight into the running database through
 * store, which waits for the transaction. The database is reached by reflection on the component,
 * so the web routes read exactly the rows the tests stored.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.ComponentsTest;
import com.brinefen.plan.PlanBukkitComponent;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.TestPlatform;
import com.brinefen.plan.delivery.domain.auth.PasswordHash;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.UUID;

/**
 * A Bukkit component with its web server on a free port and a logged-in user of the given group, for the JSON route tests.
 */
public class WebTestServer implements AutoCloseable {

    public final PlanBukkitComponent component;
    public final PlanSystem system;
    public final TestPlatform platform;
    private final HttpClient client = HttpClient.newHttpClient();
    private final int port;
    /**
     * Null until a login; once set, every later request carries it.
     */
    private String cookie;

    public WebTestServer(File folder, String extraConfig) throws Exception {
        // Binding port 0 gives a port the system reports free; the socket is closed before the web
        // server binds it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Files.writeString(folder.toPath().resolve("config.yml"), "Webserver:\n  Port: " + port + "\n" + extraConfig);
        platform = new TestPlatform(folder);
        component = ComponentsTest.bukkit(folder, platform);
        system = component.system();
        system.enable();
    }

    /**
     * Reads the component's private bukkitDBSystemProvider field by reflection and asks that
     * provider for the DBSystem of the running system. A rename of the field shows up only at run
     * time, as a NoSuchFieldException.
     */
    public SQLDB database() throws Exception {
        var provider = component.getClass().getDeclaredField("bukkitDBSystemProvider");
        provider.setAccessible(true);
        return ((DBSystem) ((plan.javax.inject.Provider<?>) provider.get(component)).get()).getDatabase();
    }

    public UUID serverUUID() {
        return system.getServerInfo().getServerUUID();
    }

    public void store(SQLDB.Transaction transaction) throws Exception {
        // join waits for the transaction, so requests made right after it see its rows.
        database().executeTransaction(transaction).join();
    }

    /**
     * Makes a web user of the group and logs the requests that follow in as them.
     */
    public WebTestServer loginAs(String username, String group) throws Exception {
        // Every user gets the password pass, which login sends back.
        store(Transactions.storeWebUser(username, null, PasswordHash.hash("pass"), group));
        return login(username);
    }

    /**
     * Logs the requests that follow in as a web user made before.
     */
    public WebTestServer login(String username) throws Exception {
        HttpResponse<String> login = send("POST", "/auth/login", "user=" + username + "&password=pass");
        // orElseThrow fails the caller when the answer sets no cookie, as after a refused login.
        // The regex keeps only the value before the first semicolon.
        cookie = login.headers().firstValue("Set-Cookie").orElseThrow().replaceAll("auth=([^;]*);.*", "$1");
        return this;
    }

    public HttpResponse<String> send(String method, String path, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (cookie != null) request.header("Cookie", "auth=" + cookie);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> get(String path) throws Exception {
        return send("GET", path, null);
    }

    @Override
    public void close() {
        // Disables the whole system, including its web server and database.
        system.disable();
    }
}
