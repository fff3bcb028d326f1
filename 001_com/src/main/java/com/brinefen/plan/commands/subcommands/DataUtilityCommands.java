/*
 * Answers the search, ingame and export subcommands from the database, resolving names through
 * Identifiers and reporting through locale strings. Each handler relies on PlanCommand having
 * checked permission and the required argument count. A bad argument is reported with
 * IllegalArgumentException, which PlanCommand shows to the sender as a failure without logging.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Finding players, and a player's figures in chat.
 */
@Singleton
public class DataUtilityCommands {

    private final Locale locale;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Identifiers identifiers;
    private final Formatters formatters;
    private final Exporter exporter;
    private final ImportSystem importSystem;
    private final Processing processing;

    @Inject
    public DataUtilityCommands(Locale locale, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, Identifiers identifiers, Formatters formatters, Exporter exporter, ImportSystem importSystem, Processing processing) {
        this.locale = locale;
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.identifiers = identifiers;
        this.formatters = formatters;
        this.exporter = exporter;
        this.importSystem = importSystem;
        this.processing = processing;
    }

    /**
     * search &lt;text&gt;: the players whose name or a nickname holds the text.
     */
    public void onSearch(CMDSender sender, String[] args) {
        // Only the first argument is searched, and PlanCommand has required one, so args[0]
        // exists; /plan search al x ignores x.
        List<String> names = dbSystem.getDatabase().query(PlayerQueries.searchPlayerNames(args[0]));
        sender.send(locale.getString("Command.Search") + " " + args[0] + " (" + names.size() + ")");
        // An empty result shows just the line with the count.
        if (!names.isEmpty()) sender.send(String.join(", ", names));
    }

    /**
     * ingame [player]: a player's registration, last seen, playtime, sessions, kills and country.
     */
    public void onInGame(CMDSender sender, String[] args) {
        // A name with spaces is joined back together. Without arguments the sender looks
        // themselves up, and the console's name is looked up like any other.
        String name = args.length > 0 ? String.join(" ", args) : sender.getName();
        Optional<UUID> playerUUID = identifiers.getPlayerUUID(name);
        // The player row is fetched with a filter over all times for the one UUID. A name that
        // resolves to no UUID, or to no stored row, ends in the no-such-player message.
        Optional<PlayerQueries.PlayerInfo> player = playerUUID.flatMap(uuid -> dbSystem.getDatabase()
                .query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, uuid, List.of()))).stream().findFirst());
        if (player.isEmpty()) {
            sender.send(locale.getString("Command.NoSuchPlayer") + " " + name);
            return;
        }
        // All of the player's sessions, fetched with the same whole-time filter, feed the figures
        // below.
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(new GenericFilter(0, Long.MAX_VALUE, playerUUID.get(), List.of())));
        sender.send(locale.getString("Command.Ingame.Player") + " " + player.get().name());
        sender.send(locale.getString("Command.Ingame.Registered") + " " + formatters.date(player.get().registered()));
        // Last seen is the end of the last session in the order the query returns them; with no
        // sessions it shows -.
        sender.send(locale.getString("Command.Ingame.LastSeen") + " " + (sessions.isEmpty() ? "-" : formatters.date(sessions.get(sessions.size() - 1).end())));
        // Playtime is the sum of each session's length: sessions of 30 and 45 minutes give 75
        // minutes, formatted by timeAmount.
        sender.send(locale.getString("Command.Ingame.Playtime") + " " + formatters.timeAmount(sessions.stream().mapToLong(FinishedSession::getLength).sum()));
        sender.send(locale.getString("Command.Ingame.Sessions") + " " + sessions.size());
        // Player kills are counted as entries in each session's list and mob kills are summed as
        // counts, shown as players / mobs.
        sender.send(locale.getString("Command.Ingame.Kills") + " " + sessions.stream().mapToInt(session -> session.playerKills().size()).sum()
                + " / " + sessions.stream().mapToInt(FinishedSession::mobKills).sum());
        sender.send(locale.getString("Command.Ingame.Country") + " "
                + dbSystem.getDatabase().query(PlayerQueries.fetchCountries()).getOrDefault(playerUUID.get(), "-"));
    }

    /**
     * export players | server [server] | player &lt;player&gt;: writes pages with their JSON into the export folder.
     */
    public void onExport(CMDSender sender, String[] args) {
        // args[0] is matched exactly, so export Players falls to default. Every branch yields the
        // folder written, whose path is reported.
        File folder = switch (args[0]) {
            case "players" -> {
                // Exports a page for every stored player name, then the players list for this
                // server, passing whether this server is a proxy.
                dbSystem.getDatabase().query(PlayerQueries.fetchPlayerNames()).forEach(exporter::exportPlayer);
                yield exporter.exportPlayers(serverInfo.getServerUUID(), serverInfo.getServer().proxy());
            }
            case "server" -> {
                // A server name may hold spaces; without one, this server's own name is used.
                String name = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : serverInfo.getServer().name();
                // On a proxy with no name given, the network is exported. Otherwise the name must
                // match a known server, which is exported under its stored name. Example: export
                // server on a proxy gives the network; export server Lobby One looks up Lobby One.
                yield serverInfo.getServer().proxy() && args.length == 1 ? exporter.exportNetwork()
                        : exporter.exportServer(identifiers.getServer(name).orElseThrow(() -> new IllegalArgumentException(locale.getString("Command.NoSuchServer") + " " + name)).name());
            }
            case "player" -> {
                // The help text becomes the message, so the sender sees the usage.
                if (args.length < 2) throw new IllegalArgumentException(locale.getString("Command.Help.export"));
                String name = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
                // The lookup only checks that the player exists: an unknown name throws before
                // exportPlayer is called.
                identifiers.getPlayerUUID(name).orElseThrow(() -> new IllegalArgumentException(locale.getString("Command.NoSuchPlayer") + " " + name));
                yield exporter.exportPlayer(name);
            }
            default -> throw new IllegalArgumentException(locale.getString("Command.Help.export"));
        };
        sender.send(locale.getString("Command.Export.Done") + " " + folder.getAbsolutePath());
    }
}
