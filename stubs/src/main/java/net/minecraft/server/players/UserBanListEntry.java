// Stand-in for an entry of Minecraft's ban list: only what the plugin and the host call.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

public class UserBanListEntry {

    private final GameProfile user;

    public UserBanListEntry(GameProfile user) {
        this.user = user;
    }

    public GameProfile getUser() {
        return user;
    }
}
