/*
 * Records the Sponge server's logins, joins, kicks and disconnects for Plan. Joins and disconnects
 * go as PlayerJoin and PlayerLeave to their consumers. Kicks and allowlist refusals are written as
 * transactions directly. The stopping-engine handler sets the shared Status flag, and the kick and
 * disconnect handlers check it, so they add nothing once the engine stops. isOperator and isBanned
 * read the player's flags on every join and leave.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.kyori.adventure.text.TranslatableComponent;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.spongepowered.api.Game;
import org.spongepowered.api.Server;
import org.spongepowered.api.entity.living.player.User;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.entity.living.player.KickPlayerEvent;
import org.spongepowered.api.event.filter.IsCancelled;
import org.spongepowered.api.event.lifecycle.StoppingEngineEvent;
import org.spongepowered.api.event.network.ServerSideConnectionEvent;
import org.spongepowered.api.util.Tristate;

import plan.javax.inject.Inject;

public class PlayerOnlineListener {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final PlayerLeaveEventConsumer playerLeaveEventConsumer;
    private final Game game;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final Status status;
    private final ErrorLogger errorLogger;

    @Inject
    public PlayerOnlineListener(PlayerJoinEventConsumer playerJoinEventConsumer, PlayerLeaveEventConsumer playerLeaveEventConsumer, Game game, ServerInfo serverInfo, DBSystem dbSystem, Status status, ErrorLogger errorLogger) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.playerLeaveEventConsumer = playerLeaveEventConsumer;
        this.game = game;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.status = status;
        this.errorLogger = errorLogger;
    }

    // Other plugins may kick the players while the server stops; their sessions are left to the shutdown save.
    @Listener(order = Order.PRE)
    public void onServerStopping(StoppingEngineEvent<Server> event) {
        // Order.PRE runs this before the other stop listeners, so the flag is already set for any
        // kicks they cause.
        status.setServerShuttingDown();
    }

    // The server refuses a player who is not on the allowlist by cancelling the login before the plugins see it,
    // with vanilla's refusal as the message.
    @Listener(order = Order.POST)
    @IsCancelled(Tristate.TRUE)
    public void onRefusedLogin(ServerSideConnectionEvent.Login event) {
        try {
            // Only a translatable refusal with the vanilla not-whitelisted key counts. A
            // plain-text message, or any other key, returns without storing anything.
            if (!(event.message() instanceof TranslatableComponent refusal) || !refusal.key().equals("multiplayer.disconnect.not_whitelisted")) return;
            // The refused player is available only as a User here; its UUID and name go into the
            // bounce together with this server's UUID and the time.
            User user = event.user();
            dbSystem.getDatabase().executeTransaction(Transactions.storeAllowlistBounce(user.uniqueId(), user.name(), serverInfo.getServerUUID(), System.currentTimeMillis()))
                    .exceptionally(failure -> {
                        errorLogger.error(failure);
                        return null;
                    });
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }

    @Listener(order = Order.POST)
    public void onJoin(ServerSideConnectionEvent.Join event) {
        try {
            // The display name is reduced to plain text, the address is the remote IP as text, and
            // the virtual host is the host name the client connected with.
            ServerPlayer player = event.player();
            // This listener has no WorldAliasSettings, so the join's world goes by its own name, not its alias.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), player.uniqueId(), player.name(),
                    PlainTextComponentSerializer.plainText().serialize(player.displayName().get()),
                    player.connection().address().getAddress().getHostAddress(), player.connection().virtualHost().getHostString(),
                    isOperator(player), isBanned(player), player.world().key().value(),
                    SpongeGMChangeListener.gameModeName(player.gameMode().get()), System.currentTimeMillis()));
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }

    @Listener(order = Order.POST)
    public void onKick(KickPlayerEvent event) {
        try {
            // Kicks during the stop are not counted, in line with onQuit, which also ignores
            // disconnects once the flag is set.
            if (status.isServerShuttingDown()) return;
            ServerPlayer player = event.player();
            dbSystem.getDatabase().executeTransaction(Transactions.countKick(player.uniqueId())).exceptionally(failure -> {
                errorLogger.error(failure);
                return null;
            });
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }

    @Listener(order = Order.POST)
    public void onQuit(ServerSideConnectionEvent.Disconnect event) {
        try {
            // The shutdown save stores the sessions of the players still online when the server stops.
            if (status.isServerShuttingDown()) return;
            ServerPlayer player = event.player();
            // The leave carries the operator and ban flags as they are at disconnect, read through
            // the same helpers as the join.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.uniqueId(), player.name(),
                    isOperator(player), isBanned(player), System.currentTimeMillis()));
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }

    // Sponge has no operator flag: operators are the players allowed the op command.
    private boolean isOperator(ServerPlayer player) {
        return player.hasPermission("minecraft.command.op");
    }

    /**
     * join() makes the handler wait for the ban service's answer before the record is built; an
     * empty result means not banned.
     */
    private boolean isBanned(ServerPlayer player) {
        return game.server().serviceProvider().banService().find(player.profile()).join().isPresent();
    }
}
