/*
 * Manages web users from the server side. onRegister takes a code that RegistrationBin holds for a
 * registration made on the web. It then stores that username and password hash as a user in the
 * given group, linked to the sender's UUID. onUnregister and onLogout clear the user's cookies
 * from ActiveCookieStore, and onUnregister also deletes the stored user. Each database write is
 * joined, so the reply is sent only after its transaction has finished.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.storage.database.queries.WebUserQueries;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Web user registration from the server: confirming a registration made on the register page, removing users, logging them out.
 */
@Singleton
public class RegistrationCommands {

    private final Locale locale;
    private final ColorScheme colorScheme;
    private final DBSystem dbSystem;
    private final ActiveCookieStore activeCookieStore;
    private final LinkCommands linkCommands;
    private final Confirmation confirmation;
    private final RegistrationBin registrationBin;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public RegistrationCommands(Locale locale, ColorScheme colorScheme, DBSystem dbSystem, ActiveCookieStore activeCookieStore, LinkCommands linkCommands, Confirmation confirmation, RegistrationBin registrationBin, PluginLogger logger, ErrorLogger errorLogger) {
        this.locale = locale;
        this.colorScheme = colorScheme;
        this.dbSystem = dbSystem;
        this.activeCookieStore = activeCookieStore;
        this.linkCommands = linkCommands;
        this.confirmation = confirmation;
        this.registrationBin = registrationBin;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * register --code &lt;code&gt;: stores the user that registered under the code, in the group for new users, linked to the
     * player who confirms it (the console links no one).
     */
    public void onRegister(CMDSender sender, String[] args, String newUserGroup) {
        // The first argument must be exactly "--code" and a second must follow. Otherwise the help
        // text is sent, and any extra arguments are ignored.
        if (args.length < 2 || !"--code".equals(args[0])) {
            sender.send(locale.getString("Command.Help.register"));
            return;
        }
        // An empty result means no registration waits under that code.
        Optional<RegistrationBin.AwaitingRegistration> registration = registrationBin.register(args[1]);
        if (registration.isEmpty()) {
            sender.send(locale.getString("Command.Register.NoCode"));
            return;
        }
        String username = registration.get().username();
        // A sender without a UUID, such as the console, stores null as the link. join() blocks the
        // command until the user has been stored.
        dbSystem.getDatabase().executeTransaction(Transactions.storeWebUser(username, sender.getUUID().orElse(null), registration.get().passwordHash(), newUserGroup)).join();
        // The server log also records the group, while the sender is told only the username.
        logger.info(locale.getString("Command.Register.Done") + " " + username + " (" + newUserGroup + ")");
        sender.send(locale.getString("Command.Register.Done") + " " + username);
    }

    /**
     * unregister &lt;username&gt;: removes the web user and their logins.
     */
    public void onUnregister(CMDSender sender, String[] args) {
        // A user counts as existing when a password hash is stored under the name.
        if (dbSystem.getDatabase().query(WebUserQueries.fetchPasswordHash(args[0])).isEmpty()) {
            sender.send(locale.getString("Command.NoSuchUser") + " " + args[0]);
            return;
        }
        // This ends the user's logins held in the cookie store; the transaction below removes the
        // stored user.
        activeCookieStore.removeUserCookies(args[0]);
        dbSystem.getDatabase().executeTransaction(Transactions.removeWebUser(args[0])).join();
        sender.send(locale.getString("Command.Unregister.Done") + " " + args[0]);
    }

    /**
     * logout &lt;username|*&gt;: ends the user's logins, or everyone's.
     */
    public void onLogout(CMDSender sender, String[] args) {
        // "*" is passed to the store as null, meaning every user's logins. The reply echoes "*" as
        // typed.
        activeCookieStore.removeUserCookies("*".equals(args[0]) ? null : args[0]);
        sender.send(locale.getString("Command.Logout.Done") + " " + args[0]);
    }
}
