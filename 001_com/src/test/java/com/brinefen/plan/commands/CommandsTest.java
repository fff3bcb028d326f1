package com.brinefen.plan.commands;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;
import java.util.UUID;

import static com.brinefen.plan.gathering.StoredRows.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /plan's subcommands through the Bukkit component's command, for the console and for players.
 */
class CommandsTest {

    @TempDir
    File folder;

    private WebTestServer server;
    private final UUID alice = UUID.randomUUID();

    @BeforeEach
    void start() throws Exception {
        server = new WebTestServer(folder, "");
        server.store(Transactions.registerPlayer(alice, "Alice", 1000L));
        server.store(Transactions.storeUserInfo(alice, server.serverUUID(), 1000L, false, false, "localhost"));
        server.store(Transactions.storeNickname(alice, server.serverUUID(), "TheGreatAl", 2000L));
    }

    @AfterEach
    void stop() {
        server.close();
    }

    private TestSender run(TestSender sender, String... args) {
        server.component.planCommand().onCommand(sender, args);
        return sender;
    }

    private int alices() throws Exception {
        return query(folder.toPath().resolve("database.db"), "SELECT * FROM plan_users WHERE name='Alice'").size();
    }

    @Test
    void linksAndListsForTheConsoleAndPlayers() {
        assertTrue(run(TestSender.console(), "servers").said().contains(server.serverUUID().toString()));
        assertTrue(run(TestSender.console(), "player", "Alice").said().contains("/player/Alice"));
        assertTrue(run(new TestSender("Bob", UUID.randomUUID(), true), "player").said().contains("/player/Bob"));
        TestSender refused = run(new TestSender("Bob", UUID.randomUUID(), false), "player");
        assertTrue(refused.said().contains("You lack the permission plan.player.self"), refused.said());
        assertTrue(run(TestSender.console(), "search", "great").said().contains("Alice"));
        assertTrue(run(TestSender.console(), "nonsense").said().contains("/plan servers"));
    }

    @Test
    void backupAndRestoreBringBackARemovedPlayerAfterConfirmation() throws Exception {
        TestSender console = run(TestSender.console(), "db", "backup", "SQLite");
        String backup = console.said().replaceAll("(?s).*(Plan-SQLite-\\S+\\.db).*", "$1");

        run(console, "db", "remove", "Alice");
        assertEquals(1, alices());
        run(console, "accept");
        assertEquals(0, alices());
        assertTrue(query(folder.toPath().resolve("database.db"), "SELECT * FROM plan_nicknames").isEmpty());

        run(console, "db", "restore", backup, "SQLite");
        assertEquals(0, alices());
        run(console, "accept");
        assertEquals(1, alices(), console.said());
    }

    @Test
    void reloadLeavesTheSystemEnabledAndCompletesTheStoredPlayers() {
        TestSender console = run(TestSender.console(), "reload");
        assertTrue(server.system.isEnabled(), console.said());
        assertEquals(List.of("Alice"), server.component.planCommand().onTabComplete(TestSender.console(), new String[]{"player", "Al"}));
    }
}
