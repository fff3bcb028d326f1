// Stand-in for Minecraft's player on the server: only what the plugin calls, and what the host changes.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import standin.fabric.ModMixins;

import java.net.InetSocketAddress;
import java.util.UUID;

public class ServerPlayer extends LivingEntity {

    public ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    private final GameProfile profile;
    private volatile ServerLevel level;
    private volatile Component customName;

    public ServerPlayer(ServerLevel level, GameProfile profile) {
        this.level = level;
        this.profile = profile;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public UUID getUUID() {
        return profile.getId();
    }

    public Component getDisplayName() {
        // Minecraft builds a player's display name from the profile name and team, not a custom
        // name; here a custom name wins.
        return customName != null ? customName : Component.literal(profile.getName());
    }

    public void setCustomName(Component name) {
        customName = name;
    }

    public ServerLevel serverLevel() {
        return level;
    }

    public void setServerLevel(ServerLevel level) {
        this.level = level;
    }

    public String getIpAddress() {
        return ((InetSocketAddress) connection.getRemoteAddress()).getAddress().getHostAddress();
    }

    public boolean setGameMode(GameType gameType) {
        if (!gameMode.changeGameModeForPlayer(gameType)) return false;
        // Fabric API has no game mode event: the mod's mixin fires its own at the return of this method.
        ModMixins.fire("GAME_MODE_CHANGED", this, gameType);
        return true;
    }
}
