// Stand-in for the Minecraft server's player list: who is online, operators, bans and the allowlist.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.fabric.ModMixins;

import java.net.SocketAddress;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerList {

    // Players act on the console's thread; the plugin's tasks read the list on others.
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
    private final Set<UUID> ops = ConcurrentHashMap.newKeySet();
    private final Set<UUID> whiteList = ConcurrentHashMap.newKeySet();
    private final UserBanList bans = new UserBanList();
    private volatile boolean usingWhiteList;

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer getPlayerByName(String name) {
        // Names must match case here, where Minecraft ignores case.
        return players.stream().filter(player -> player.getGameProfile().getName().equals(name)).findFirst().orElse(null);
    }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
    }

    public void remove(ServerPlayer player) {
        players.remove(player);
    }

    public UserBanList getBans() {
        return bans;
    }

    public boolean isOp(GameProfile profile) {
        return ops.contains(profile.getId());
    }

    public void op(GameProfile profile) {
        ops.add(profile.getId());
    }

    public boolean isUsingWhitelist() {
        return usingWhiteList;
    }

    public void setUsingWhiteList(boolean usingWhiteList) {
        this.usingWhiteList = usingWhiteList;
    }

    /**
     * Operators may always join, as on the server.
     */
    public boolean isWhiteListed(GameProfile profile) {
        return !usingWhiteList || ops.contains(profile.getId()) || whiteList.contains(profile.getId());
    }

    // The server adds through its UserWhiteList; the plugin reads only isWhiteListed.
    public void addToWhiteList(GameProfile profile) {
        whiteList.add(profile.getId());
    }

    /**
     * Why the player may not join, or null: the ban list first, then the allowlist, as the server checks.
     */
    public Component canPlayerLogin(SocketAddress address, GameProfile profile) {
        // Minecraft also refuses banned addresses and a full server; here only the profile ban and
        // the allowlist are checked.
        Component refusal = bans.isBanned(profile) ? Component.literal("You are banned from this server.")
                : !isWhiteListed(profile) ? Component.literal("You are not white-listed on this server!") : null;
        // Fabric API has no login event that tells the refusal: the mod's mixin fires its own at the return of this method.
        ModMixins.fire("PLAYER_LOGIN", address, profile, refusal);
        return refusal;
    }
}
