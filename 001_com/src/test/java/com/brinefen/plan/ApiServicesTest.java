/*
 * Starts a full web test server for each test and exercises the public services through their
 * static getInstance methods. The extension tests register Pets, feed joins to the component's
 * join consumer and read results back from the JSON endpoints. The other tests use the SQL,
 * resolver, component, resource and settings services. Scheduled tasks are taken from the test
 * platform's recorded list and run by hand, so each test decides when gathering happens.
 */
package com.brinefen.plan;

import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.commands.TestSender;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.component.ComponentService;
import com.brinefen.plan.delivery.web.ResolverService;
import com.brinefen.plan.delivery.web.ResourceService;
import com.brinefen.plan.delivery.web.ResourceSvc;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.extension.DataExtension;
import com.brinefen.plan.extension.ExtensionServerDataUpdater;
import com.brinefen.plan.extension.ExtensionService;
import com.brinefen.plan.extension.annotation.BooleanProvider;
import com.brinefen.plan.extension.annotation.GroupProvider;
import com.brinefen.plan.extension.annotation.NumberProvider;
import com.brinefen.plan.extension.annotation.PluginInfo;
import com.brinefen.plan.extension.annotation.StringProvider;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.query.QueryService;
import com.brinefen.plan.settings.SettingsService;
import com.brinefen.plan.storage.database.queries.ExtensionQueries;
import com.brinefen.plan.storage.database.transactions.ExtensionTransactions;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.storage.upkeep.ExtensionDisableOnGameServerTask;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.sql.ResultSet;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import plan.com.google.gson.Gson;
import plan.com.google.gson.JsonElement;
import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The services other plugins call, through their getInstance() on a running Bukkit component: a data extension's values
 * gathered, stored, shown and matched; SQL, web routes and settings of other plugins.
 */
class ApiServicesTest {

    /**
     * Fresh IDs on every run; Pets answers differently for ALICE, so every other UUID gets Bob's
     * values.
     */
    private static final UUID ALICE = UUID.randomUUID();
    private static final UUID BOB = UUID.randomUUID();

    /**
     * JUnit supplies an empty folder for each test to hold the server's files.
     */
    @TempDir
    File folder;

    private WebTestServer server;

    /**
     * Alice has a cat, her favourite is the cat, and she is in the clubs Cat lovers and Pet
     * owners. Anyone else has no cat, favours the dog, and is in Pet owners only. The providers
     * that take a UUID give per-player values; pets gives one value for the server.
     */
    @PluginInfo(name = "Pets")
    public static class Pets implements DataExtension {

        /**
         * Volatile because the test changes it while registration may read it off the caller's
         * thread.
         */
        volatile long pets = 2;

        @BooleanProvider(text = "Has a cat")
        public boolean hasCat(UUID player) {
            return player.equals(ALICE);
        }

        @StringProvider(text = "Favourite pet")
        public String favourite(UUID player) {
            return hasCat(player) ? "cat" : "dog";
        }

        @GroupProvider(text = "Clubs")
        public String[] clubs(UUID player) {
            return hasCat(player) ? new String[]{"Cat lovers", "Pet owners"} : new String[]{"Pet owners"};
        }

        @NumberProvider(text = "Pets in town")
        public long pets() {
            return pets;
        }
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /**
     * Picks the first task of that type the test platform recorded as scheduled, throwing
     * NoSuchElementException if there is none, so a test can run it synchronously.
     */
    private <T> T scheduled(Class<T> type) {
        return server.platform.scheduled.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    private void join(UUID player, String name) throws Exception {
        // The join consumer is reachable only through a private provider field of the component,
        // so reflection opens it; a renamed field makes this throw NoSuchFieldException.
        var provider = server.component.getClass().getDeclaredField("playerJoinEventConsumerProvider");
        provider.setAccessible(true);
        ((PlayerJoinEventConsumer) ((plan.javax.inject.Provider<?>) provider.get(server.component)).get()).onJoinGameServer(
                new PlayerJoin(server.serverUUID(), player, name, name, "127.0.0.1", "localhost", false, false, "world", "SURVIVAL", System.currentTimeMillis()));
    }

    /**
     * The status is asserted first, with the body as the message, so a failing request shows its
     * error rather than a JSON parse failure.
     */
    private JsonObject extensionData() throws Exception {
        var response = server.get("/v1/extensionData?server=" + server.serverUUID());
        assertEquals(200, response.statusCode(), response.body());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    // Each value as provider=value in JSON.
    private static List<String> values(JsonElement values) {
        // Each value is the JSON element's text, so strings keep their quotes and arrays print as
        // JSON: favourite="cat", hasCat=true, clubs=["Pet owners"].
        return values.getAsJsonArray().asList().stream()
                .map(value -> value.getAsJsonObject().get("provider").getAsString() + "=" + value.getAsJsonObject().get("value")).toList();
    }

    @Test
    void extensionValuesAreStoredOnJoinAndByTheUpdaterShownAndMatched() throws Exception {
        server = new WebTestServer(folder, "").loginAs("reader", "read_only");
        Pets pets = new Pets();
        // A present Optional means the extension was registered; compare the empty one returned
        // when the config disables it.
        assertTrue(ExtensionService.getInstance().register(pets).isPresent());
        join(ALICE, "Alice");
        join(BOB, "Bob");
        // Runs the per-player update tasks that the joins scheduled, iterating a copied list
        // rather than the recorded one.
        server.platform.scheduled.stream().filter(PlayerExtensionDataUpdateTask.class::isInstance).toList().forEach(Runnable::run);
        // Registration stores the server's values off the caller's thread.
        long until = System.currentTimeMillis() + 10000;
        while (extensionData().getAsJsonArray("server").isEmpty() && System.currentTimeMillis() < until) Thread.sleep(50);
        // The poll above waits up to ten seconds in 50 ms steps; if nothing is stored by then,
        // this assertion fails.
        assertEquals(List.of("pets=2"), values(extensionData().get("server")));
        // Changing the field and then running the server updater by hand checks that the updater
        // reads the provider again.
        pets.pets = 3;
        scheduled(ExtensionServerDataUpdater.class).run();

        JsonObject data = extensionData();
        JsonObject town = data.getAsJsonArray("server").get(0).getAsJsonObject();
        assertEquals(List.of("Pets", "Pets in town", "NUMBER", "3"), List.of(town.get("plugin").getAsString(), town.get("text").getAsString(),
                town.get("type").getAsString(), town.get("value").getAsString()));
        // Providers come back sorted by method name (clubs, favourite, hasCat), not in declaration
        // order; Alice gets both clubs.
        assertEquals(List.of("clubs=[\"Cat lovers\",\"Pet owners\"]", "favourite=\"cat\"", "hasCat=true"), values(data.getAsJsonObject("players").get(ALICE.toString())));
        assertEquals(List.of("clubs=[\"Pet owners\"]", "favourite=\"dog\"", "hasCat=false"), values(data.getAsJsonObject("players").get(BOB.toString())));
        // The player's page and the plugin filters of /v1/query.
        assertEquals(values(data.getAsJsonObject("players").get(ALICE.toString())),
                values(JsonParser.parseString(server.get("/v1/player?player=Alice").body()).getAsJsonObject().get("extensionData")));
        // A boolean filter written as plugin/provider/value; only Alice has hasCat true.
        String cats = server.get("/v1/query?q=" + URLEncoder.encode("[{\"kind\":\"pluginBooleanGroups\",\"parameters\":{\"selected\":[\"Pets/hasCat/true\"]}}]", StandardCharsets.UTF_8)).body();
        assertTrue(cats.contains(ALICE.toString()) && !cats.contains(BOB.toString()), cats);
        // A group filter whose kind names the plugin and the provider; both players are in Pet
        // owners.
        String owners = server.get("/v1/query?q=" + URLEncoder.encode("[{\"kind\":\"pluginGroups-Pets-clubs\",\"parameters\":{\"selected\":[\"Pet owners\"]}}]", StandardCharsets.UTF_8)).body();
        assertTrue(owners.contains(ALICE.toString()) && owners.contains(BOB.toString()), owners);
    }

    @Test
    void anExtensionTheConfigDisablesIsNotRegisteredAndItsOldValuesAreHidden() throws Exception {
        server = new WebTestServer(folder, "Plugins:\n  Pets:\n    Enabled: false\n").loginAs("reader", "read_only");
        // Stores values as if an earlier run of the extension had saved them, so the test can
        // watch them being hidden.
        server.store(ExtensionTransactions.storeValues(server.serverUUID(), "Pets", null,
                List.of(new ExtensionTransactions.ProviderValue("pets", "Pets in town", "NUMBER", List.of("2")))));
        assertEquals(List.of("pets=2"), values(extensionData().get("server")));

        // An empty Optional: the disabled extension is not registered.
        assertTrue(ExtensionService.getInstance().register(new Pets()).isEmpty());
        // The disable task is what hides the stored values; only after it runs is the server list
        // empty.
        scheduled(ExtensionDisableOnGameServerTask.class).run();
        assertEquals(List.of(), values(extensionData().get("server")));
    }

    @Test
    void queriesTakeParametersAndRemovalsAreHeard() throws Exception {
        server = new WebTestServer(folder, "");
        // Together these two transactions create the player that the SQL below updates.
        server.store(Transactions.registerPlayer(ALICE, "Alice", 1000L));
        server.store(Transactions.storeUserInfo(ALICE, server.serverUUID(), 1000L, false, false, "localhost"));
        QueryService queries = QueryService.getInstance();
        // execute binds the parameters through the lambda, and join waits for the write so that
        // the read below sees it.
        queries.execute("UPDATE plan_users SET name=? WHERE uuid=?", statement -> {
            statement.setString(1, "Alicia");
            statement.setString(2, ALICE.toString());
        }).join();
        // query hands the prepared statement to the lambda and returns what the lambda returns:
        // here the name, or null when no row matches.
        assertEquals("Alicia", queries.query("SELECT name FROM plan_users WHERE uuid=?", statement -> {
            statement.setString(1, ALICE.toString());
            try (ResultSet set = statement.executeQuery()) {
                return set.next() ? set.getString("name") : null;
            }
        }));
        assertEquals(Optional.of("Alicia"), PlanAPI.getInstance().getPlayerName(ALICE));

        List<UUID> removed = new CopyOnWriteArrayList<>();
        queries.subscribeToPlayerRemoveEvent(removed::add);
        TestSender console = TestSender.console();
        // Removal takes two commands: db remove names the player by the new name, and accept
        // confirms it.
        server.component.planCommand().onCommand(console, new String[]{"db", "remove", "Alicia"});
        server.component.planCommand().onCommand(console, new String[]{"accept"});
        // The event is expected by the time accept returns; the console messages explain a
        // failure.
        assertEquals(List.of(ALICE), removed, console.messages.toString());
    }

    @Test
    void aRegisteredResolverAnswersItsPathsToThoseItLets() throws Exception {
        server = new WebTestServer(folder, "");
        // Registered under /pets, the resolver also receives /pets/list, and canAccess decides
        // whether it answers or the request is refused with 403.
        ResolverService.getInstance().registerResolver("/pets", new Resolver() {
            @Override
            public boolean canAccess(Request request) {
                return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
            }

            @Override
            public Optional<Response> resolve(Request request) {
                return Optional.of(Response.json(Map.of("path", request.path())));
            }
        });
        var answer = server.loginAs("reader", "read_only").get("/pets/list");
        assertEquals(200, answer.statusCode());
        assertEquals("{\"path\":\"/pets/list\"}", answer.body());
        assertEquals(403, server.loginAs("nobody", "no_access").get("/pets/list").statusCode());
    }

    @Test
    void otherPluginsTextIsConvertedAndTheirScriptsAddedToWebFiles() throws Exception {
        server = new WebTestServer(folder, "");
        // Only valid format codes convert: &a becomes §a, while &z, which is not a code, stays as
        // it is.
        assertEquals("§aGreen &zstays", ComponentService.getInstance().ampersandToSectionSign("&aGreen &zstays"));
        assertEquals("&lBold", ComponentService.getInstance().sectionSignToAmpersand("§lBold"));
        assertEquals("Green", ComponentService.getInstance().toPlainText("§a&lGreen"));
        // The script tag is added just before the closing body tag; applyChanges, reached through
        // the cast to ResourceSvc, applies it to index.html.
        ResourceService.getInstance().addScriptToResource("index.html", "/pets.js");
        assertEquals("<html><body>Hi<script src=\"/pets.js\"></script></body></html>",
                ((ResourceSvc) ResourceService.getInstance()).applyChanges("index.html", "<html><body>Hi</body></html>"));
    }

    @Test
    void settingsKeepTheConfigsValueOrWriteTheDefaultAndServicesAreGoneWhileOff() throws Exception {
        server = new WebTestServer(folder, "Plugins:\n  Pets:\n    Greeting: Hi\n");
        // A value present in the config wins over the default.
        assertEquals("Hi", SettingsService.getInstance().getString("Pets", "Greeting", "Hello"));
        // A missing key returns the default, which is also written to the config.
        assertEquals(List.of("Tom", "Kitty"), SettingsService.getInstance().getStringList("Pets", "Names", List.of("Tom", "Kitty")));
        // A reload reads the file again: the default was written there.
        server.component.planCommand().onCommand(TestSender.console(), new String[]{"reload"});
        assertEquals(List.of("Tom", "Kitty"), SettingsService.getInstance().getStringList("Pets", "Names", List.of()));

        // Closing turns the services off; stop then closes the server a second time.
        server.close();
        assertThrows(IllegalStateException.class, SettingsService::getInstance);
        assertThrows(IllegalStateException.class, PlanAPI::getInstance);
    }
}
