/*
 * Runs /plan subcommands against a WebTestServer over a temporary folder and reads the replies
 * through TestSenders. The folder starts with one stored player, Alice, who has a nickname.
 * Database effects are checked by querying the SQLite file directly. The tests also show that
 * commands which change data wait for "accept" before acting.
 */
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * /plan's subcommands through the Bukkit component's command, for the console and for players.
 */
class CommandsTest {

    @TempDir
    File folder;

    /**
     * Each test gets a fresh server in a fresh folder.
     */
    private WebTestServer server;
    private final UUID alice = UUID.randomUUID();

    @BeforeEach
    void start() throws Exception {
        // SQLite runs; MySQL is there for the hotswap.
        server = new WebTestServer(folder, "Database:\n  MySQL:\n    Host: 127.0.0.1\n    User: plan\n    Password: plan\n    Database: plan_test\n");
        // Alice's nickname TheGreatAl is what the "search great" case finds, since her name does
        // not contain "great".
        server.store(Transactions.registerPlayer(alice, "Alice", 1000L));
        server.store(Transactions.storeUserInfo(alice, server.serverUUID(), 1000L, false, false, "localhost"));
        server.store(Transactions.storeNickname(alice, server.serverUUID(), "TheGreatAl", 2000L));
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /**
     * Returns the same sender so a test can call said() in the same expression. Replies from every
     * run on one sender pile up in its messages.
     */
    private TestSender run(TestSender sender, String... args) {
        server.component.planCommand().onCommand(sender, args);
        return sender;
    }

    /**
     * Reads the SQLite file directly, so the count reflects what the commands wrote to disk.
     */
    private int alices() throws Exception {
        return query(folder.toPath().resolve("database.db"), "SELECT * FROM plan_users WHERE name='Alice'").size();
    }

    @Test
    void linksAndListsForTheConsoleAndPlayers() {
        assertTrue(run(TestSender.console(), "servers").said().contains(server.serverUUID().toString()));
        assertTrue(run(TestSender.console(), "player", "Alice").said().contains("/player/Alice"));
        // Bob has no stored data. A player sender with permissions gets a link to his own page,
        // and one without permissions is refused with the permission's name.
        assertTrue(run(new TestSender("Bob", UUID.randomUUID(), true), "player").said().contains("/player/Bob"));
        TestSender refused = run(new TestSender("Bob", UUID.randomUUID(), false), "player");
        assertTrue(refused.said().contains("You lack the permission plan.player.self"), refused.said());
        assertTrue(run(TestSender.console(), "search", "great").said().contains("Alice"));
        // An unknown subcommand, and a player subcommand without a name from the console, both
        // answer with usage text.
        assertTrue(run(TestSender.console(), "nonsense").said().contains("/plan servers"));
        assertTrue(run(TestSender.console(), "player").said().contains("/plan player "));
    }

    @Test
    void aServerNameIsTheRestOfTheLine() {
        // The arguments after "server" are joined with a space into "Server 1", and the link
        // carries that name URL-encoded as Server%201.
        assertTrue(run(TestSender.console(), "server", "Server", "1").said().contains("/server/Server%201"));
        // The same joined name marks this server as uninstalled, and the server list then shows
        // that after its UUID.
        run(TestSender.console(), "db", "uninstalled", "Server", "1");
        assertTrue(run(TestSender.console(), "servers").said().contains(server.serverUUID() + " uninstalled"));
    }

    @Test
    void hotswapRegistersTheServerInTheDatabaseItNowUses() {
        // Runs only when PLAN_TEST_MYSQL is set, since it needs the MySQL database named in the
        // config.
        assumeTrue(System.getenv("PLAN_TEST_MYSQL") != null);
        TestSender console = run(TestSender.console(), "db", "hotswap", "MySQL");
        // One console sender gathers every reply, so the failure message shows the whole exchange.
        assertTrue(run(console, "servers").said().contains(server.serverUUID().toString()), console.said());
        assertTrue(run(console, "server", server.serverUUID().toString()).said().contains("/server/Server%201"), console.said());
    }

    @Test
    void backupAndRestoreBringBackARemovedPlayerAfterConfirmation() throws Exception {
        TestSender console = run(TestSender.console(), "db", "backup", "SQLite");
        // (?s) lets .* cross line breaks, so the whole reply collapses to the backup file name.
        // With no match, replaceAll returns the reply unchanged and the restore below fails.
        String backup = console.said().replaceAll("(?s).*(Plan-SQLite-\\S+\\.db).*", "$1");

        // A mistake in the arguments is told to the sender alone.
        assertTrue(run(console, "db", "remove", "Nobody").said().contains("No player named Nobody"));
        // A wrong player name must not produce an error log file.
        assertFalse(folder.toPath().resolve("logs/IllegalArgumentException.txt").toFile().exists());
        // Removal waits for accept: one row stays until then and none after, and Alice's nickname
        // rows are deleted with her.
        run(console, "db", "remove", "Alice");
        assertEquals(1, alices());
        run(console, "accept");
        assertEquals(0, alices());
        assertTrue(query(folder.toPath().resolve("database.db"), "SELECT * FROM plan_nicknames").isEmpty());

        // Restore also waits for accept.
        run(console, "db", "restore", backup, "SQLite");
        assertEquals(0, alices());
        run(console, "accept");
        assertEquals(1, alices(), console.said());
    }

    @Test
    void reloadLeavesTheSystemEnabledAndCompletesTheStoredPlayers() {
        TestSender console = run(TestSender.console(), "reload");
        assertTrue(server.system.isEnabled(), console.said());
        // Completing "player Al" offers the stored names with that prefix, here only Alice.
        assertEquals(List.of("Alice"), server.component.planCommand().onTabComplete(TestSender.console(), new String[]{"player", "Al"}));
    }
}
