/*
 * Sends the web addresses of the plugin's pages to whoever runs a link command. Each handler reads
 * its arguments and picks a target. It then sends the address, built on
 * Addresses.getMainAddress(), through CMDSender.sendLink with a localized label in the main color.
 * onServer finds the server by name through Identifiers, or uses this server's own identity.
 * onPlayer checks plan.player.other before linking someone else's page, and onServers prints rows
 * read from the database. The handlers keep no state between calls; they share only the injected
 * services.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The addresses of the web pages: a server's, the network's, a player's, the players'.
 */
@Singleton
public class LinkCommands {

    private final Locale locale;
    private final ColorScheme colorScheme;
    private final Addresses addresses;
    private final Identifiers identifiers;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public LinkCommands(Locale locale, ColorScheme colorScheme, Addresses addresses, Identifiers identifiers, DBSystem dbSystem, ServerInfo serverInfo) {
        this.locale = locale;
        this.colorScheme = colorScheme;
        this.addresses = addresses;
        this.identifiers = identifiers;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    /**
     * URLEncoder form-encodes, which turns spaces into "+", so the replace changes them to %20 as
     * a URL path needs. For example, "My Server" ends as "/server/My%20Server". A literal "+" in a
     * name has already become %2B, so the replace never touches it.
     */
    private String page(String path, String name) {
        return addresses.getMainAddress() + path + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * server [server]: this server's page, or the named one's (the rest of the line, as names hold spaces).
     */
    public void onServer(CMDSender sender, String[] args) {
        // The arguments are joined with single spaces, so a name typed with runs of spaces is
        // looked up with one. With no arguments this server is used, and the Optional is then
        // always present.
        Optional<Server> server = args.length == 0 ? Optional.of(serverInfo.getServer()) : identifiers.getServer(String.join(" ", args));
        if (server.isEmpty()) {
            sender.send(locale.getString("Command.NoSuchServer") + " " + String.join(" ", args));
            return;
        }
        // The link uses the name of the server that was found, not the text the sender typed.
        sender.sendLink(colorScheme.getMainColor() + locale.getString("Command.Link.Server"), page("/server/", server.get().name()));
    }

    /**
     * servers: each registered server's name, UUID and whether it is installed.
     */
    public void onServers(CMDSender sender, String[] args) {
        sender.send(colorScheme.getMainColor() + locale.getString("Command.Servers"));
        // All rows come from one query. With no registered servers, only the header line is sent.
        for (ServerQueries.ServerRow server : dbSystem.getDatabase().query(ServerQueries.fetchServerList())) {
            sender.send(colorScheme.getTertiaryColor() + server.name() + colorScheme.getSecondaryColor() + " " + server.uuid() + " "
                    + locale.getString(server.installed() ? "Command.Servers.Installed" : "Command.Servers.Uninstalled"));
        }
    }

    public void onNetwork(CMDSender sender, String[] args) {
        sender.sendLink(colorScheme.getMainColor() + locale.getString("Command.Link.Network"), addresses.getMainAddress() + "/network");
    }

    /**
     * player [player]: the sender's own page, or another player's with plan.player.other; the console names one.
     */
    public void onPlayer(CMDSender sender, String[] args) {
        String name = args.length > 0 ? String.join(" ", args) : sender.getName();
        // The comparison ignores case, so a sender named "Steve" who types "steve" gets their own
        // page without the permission. The name is not checked against known players.
        if (!name.equalsIgnoreCase(sender.getName()) && !sender.hasPermission("plan.player.other")) {
            sender.send(colorScheme.getMainColor() + locale.getString("Command.NoPermission") + " plan.player.other");
            return;
        }
        sender.sendLink(colorScheme.getMainColor() + locale.getString("Command.Link.Player"), page("/player/", name));
    }

    public void onPlayers(CMDSender sender, String[] args) {
        sender.sendLink(colorScheme.getMainColor() + locale.getString("Command.Link.Players"), addresses.getMainAddress() + "/players");
    }
}
