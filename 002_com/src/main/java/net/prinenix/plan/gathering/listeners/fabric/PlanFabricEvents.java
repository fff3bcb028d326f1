/*
 * Declares the plugin's own events and the shape of each callback. Each event is built from a
 * function that receives the registered callbacks and returns one invoker that calls them in turn.
 * Firing code calls that invoker, and listeners register callbacks on it. The online, AFK and
 * game-mode listeners depend on these events.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

import java.net.SocketAddress;

/**
 * The plugin's own events for what Fabric API has no event for. The plugin's mixins into Minecraft's code fire them;
 * mixins can't be applied to the host stand-in, so its Minecraft classes fire them at the spot each mixin injects.
 */
public final class PlanFabricEvents {

    /**
     * A client about to log in names the address it joins through (ServerHandshakePacketListenerImpl#handleIntention).
     */
    public static final Event<Handshake> PLAYER_HANDSHAKE = new Event<>(callbacks -> (address, joinAddress) -> {
        // Callbacks run in registration order, and an exception in one stops the rest for that
        // firing.
        for (Handshake callback : callbacks) callback.onHandshake(address, joinAddress);
    });

    /**
     * The server let a player in, or refused them (the return of PlayerList#canPlayerLogin; refusal is null when let in).
     */
    public static final Event<Login> PLAYER_LOGIN = new Event<>(callbacks -> (address, profile, refusal) -> {
        // Fires for refused logins too, so a callback must check refusal for null before treating
        // the player as admitted.
        for (Login callback : callbacks) callback.onLogin(address, profile, refusal);
    });

    /**
     * The server closes a player's connection (ServerGamePacketListenerImpl#disconnect).
     */
    public static final Event<Kick> PLAYER_KICKED = new Event<>(callbacks -> (player, reason) -> {
        for (Kick callback : callbacks) callback.onKick(player, reason);
    });

    /**
     * A player's game mode changed (the return of ServerPlayer#setGameMode when it changed the mode).
     */
    public static final Event<GameModeChange> GAME_MODE_CHANGED = new Event<>(callbacks -> (player, gameMode) -> {
        for (GameModeChange callback : callbacks) callback.onGameModeChange(player, gameMode);
    });

    /**
     * A player moved (ServerGamePacketListenerImpl#handleMovePlayer).
     */
    public static final Event<Move> PLAYER_MOVED = new Event<>(callbacks -> player -> {
        for (Move callback : callbacks) callback.onMove(player);
    });

    /**
     * No instances: the events are static and shared by every listener.
     */
    private PlanFabricEvents() {
    }

    @FunctionalInterface
    public interface Handshake {
        /**
         * The address identifies the connection, so a later login from the same connection can be
         * matched to this handshake.
         */
        void onHandshake(SocketAddress address, String joinAddress);
    }

    @FunctionalInterface
    public interface Login {
        void onLogin(SocketAddress address, GameProfile profile, Component refusal);
    }

    @FunctionalInterface
    public interface Kick {
        void onKick(ServerPlayer player, Component reason);
    }

    @FunctionalInterface
    public interface GameModeChange {
        void onGameModeChange(ServerPlayer player, GameType gameMode);
    }

    @FunctionalInterface
    public interface Move {
        void onMove(ServerPlayer player);
    }
}
