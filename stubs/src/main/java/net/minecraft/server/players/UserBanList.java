// Stand-in for Minecraft's ban list (banned-players.json, kept in memory here): only what the plugin and the host call.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserBanList {

    // The console bans on its thread; the plugin's listeners read the list on others.
    private final Map<UUID, UserBanListEntry> entries = new ConcurrentHashMap<>();

    public void add(UserBanListEntry entry) {
        entries.put(entry.getUser().getId(), entry);
    }

    public boolean isBanned(GameProfile profile) {
        // Nothing expires here; Minecraft ignores bans past their end date.
        return entries.containsKey(profile.getId());
    }
}
