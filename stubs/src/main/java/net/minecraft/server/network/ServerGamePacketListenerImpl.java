// Stand-in for Minecraft's connection of a player in play: only what the plugin and the host call.
package net.minecraft.server.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import standin.fabric.ModMixins;

import java.net.SocketAddress;

public class ServerGamePacketListenerImpl {

    public final ServerPlayer player;
    private final MinecraftServer server;
    private final SocketAddress remoteAddress;
    private volatile int latency;

    public ServerGamePacketListenerImpl(MinecraftServer server, SocketAddress remoteAddress, ServerPlayer player) {
        this.server = server;
        this.remoteAddress = remoteAddress;
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public SocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    /**
     * The round trip of the keep-alive packets, in milliseconds.
     */
    public int latency() {
        return latency;
    }

    // The host's side: what the client's keep-alive answers measure.
    public void setLatency(int latency) {
        this.latency = latency;
    }

    /**
     * The client sent a move.
     */
    public void handleMovePlayer() {
        // Fabric API has no move event: the mod's mixin fires its own here.
        ModMixins.fire("PLAYER_MOVED", player);
    }

    /**
     * The server closes the connection: a kick, a ban or the server's stop.
     */
    public void disconnect(Component reason) {
        // Fabric API has no kick event: the mod's mixin fires its own here.
        ModMixins.fire("PLAYER_KICKED", player, reason);
        onDisconnect();
    }

    /**
     * The connection is closed: the player leaves.
     */
    public void onDisconnect() {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this, server);
        server.getPlayerList().remove(player);
    }
}
