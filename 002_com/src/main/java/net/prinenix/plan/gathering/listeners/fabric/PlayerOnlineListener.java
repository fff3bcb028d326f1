/*
 * Follows a player's connection from handshake to leave, feeding the join and leave consumers, the
 * join-address cache and the database. The handshake stores the join address by socket address.
 * Login takes it out, and if the player is let in, puts it into the join-address cache by UUID,
 * where the join event reads it. A refused login may instead be stored as an allowlist bounce.
 * Kicks are counted, and leaving passes a leave record to its consumer. All five callbacks share
 * one enabled flag.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.prinenix.plugin.fabric.FabricListener;

import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Join, leave, kick and allowlist refusals on Fabric.
 */
@Singleton
public class PlayerOnlineListener implements FabricListener {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final PlayerLeaveEventConsumer playerLeaveEventConsumer;
    private final JoinAddressCache joinAddressCache;
    private final JoinAddressValidator joinAddressValidator;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;
    private final DedicatedServer dedicatedServer;
    // The handshake knows the connection, not yet the player: its join address waits here for the login.
    private final Map<SocketAddress, String> handshakes = new ConcurrentHashMap<>();
    /**
     * registered keeps the five callbacks from being added again when the listener is re-enabled.
     * The volatile enabled flag turns them all off together.
     */
    private boolean registered;
    private volatile boolean enabled;

    @Inject
    public PlayerOnlineListener(PlayerJoinEventConsumer playerJoinEventConsumer, PlayerLeaveEventConsumer playerLeaveEventConsumer, JoinAddressCache joinAddressCache, JoinAddressValidator joinAddressValidator, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger, DedicatedServer dedicatedServer) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.playerLeaveEventConsumer = playerLeaveEventConsumer;
        this.joinAddressCache = joinAddressCache;
        this.joinAddressValidator = joinAddressValidator;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
        this.dedicatedServer = dedicatedServer;
    }

    @Override
    public void register() {
        if (!registered) {
            PlanFabricEvents.PLAYER_HANDSHAKE.register((address, joinAddress) -> {
                // While disabled, handshakes are not stored, so a login after re-enabling finds no
                // join address.
                if (enabled) handshakes.put(address, joinAddress);
            });
            PlanFabricEvents.PLAYER_LOGIN.register((address, profile, refusal) -> {
                if (enabled) onLogin(address, profile, refusal);
            });
            PlanFabricEvents.PLAYER_KICKED.register((player, reason) -> {
                if (enabled) onKick(player);
            });
            ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
                if (enabled) onJoin(handler.getPlayer());
            });
            ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
                if (enabled) onLeave(handler.getPlayer());
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void onLogin(SocketAddress address, GameProfile profile, Component refusal) {
        try {
            // The entry is removed whether or not the login succeeds, so each handshake is used at
            // most once. A missing handshake gives null.
            String joinAddress = handshakes.remove(address);
            if (refusal == null) {
                // A null join address leaves the cache untouched, so the later join record gets
                // null.
                if (joinAddress != null) joinAddressCache.put(profile.getId(), joinAddress);
                return;
            }
            PlayerList playerList = dedicatedServer.getPlayerList();
            // The server checks the ban list before the allowlist: a banned player's refusal is no bounce.
            if (!playerList.getBans().isBanned(profile) && !playerList.isWhiteListed(profile)) {
                dbSystem.getDatabase().executeTransaction(Transactions.storeAllowlistBounce(profile.getId(), profile.getName(),
                        serverInfo.getServerUUID(), System.currentTimeMillis()));
            }
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    private void onKick(ServerPlayer player) {
        try {
            // The kick is counted against the player's UUID alone, with no server or time passed
            // along.
            dbSystem.getDatabase().executeTransaction(Transactions.countKick(player.getUUID()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    private void onJoin(ServerPlayer player) {
        try {
            GameProfile profile = player.getGameProfile();
            PlayerList playerList = dedicatedServer.getPlayerList();
            // The join record carries the server and player ids, name, display name, IP, the
            // cached join address or null, op and ban status, the dimension id and game mode name
            // at join, and the time.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), player.getUUID(), profile.getName(),
                    player.getDisplayName().getString(), player.getIpAddress(), joinAddressCache.get(player.getUUID()).orElse(null),
                    playerList.isOp(profile), playerList.getBans().isBanned(profile),
                    player.serverLevel().dimension().location().toString(), player.gameMode.getGameModeForPlayer().name(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    private void onLeave(ServerPlayer player) {
        try {
            GameProfile profile = player.getGameProfile();
            PlayerList playerList = dedicatedServer.getPlayerList();
            // Op and ban status are read again at leave time, so a ban issued during the session
            // shows here.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.getUUID(), profile.getName(),
                    playerList.isOp(profile), playerList.getBans().isBanned(profile), System.currentTimeMillis()));
        } catch (Exception e) {
            // As in every handler here, errors are logged and swallowed, so one player's failure
            // doesn't stop other events.
            errorLogger.error(e);
        }
    }
}
