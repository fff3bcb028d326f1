/*
 * Watches chat on Nukkit to detect display-name changes. A new name updates the nickname cache and
 * is stored as a nickname under the player, this server and the current time. Database failures
 * are logged through the completion callback, since they happen after the handler has returned.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.player.PlayerChatEvent;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;

public class ChatListener implements Listener {

    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final NicknameCache nicknameCache;
    private final ErrorLogger errorLogger;

    @Inject
    public ChatListener(ServerInfo serverInfo, DBSystem dbSystem, NicknameCache nicknameCache, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.nicknameCache = nicknameCache;
        this.errorLogger = errorLogger;
    }

    // Chat is where a player's display name shows, so a changed one is stored as a nickname here.
    @EventHandler(priority = EventPriority.MONITOR)
    public void onChat(PlayerChatEvent event) {
        try {
            Player player = event.getPlayer();
            UUID uuid = player.getUniqueId();
            String displayName = player.getDisplayName();
            // The check passes only when the cache holds exactly this name. For example, a cached
            // "Alex" that chats as "Alex" returns, while an empty cache or any other name
            // continues.
            if (nicknameCache.getDisplayName(uuid).equals(Optional.of(displayName))) return;
            // The cache is updated before the write is queued, so chats that follow under the same
            // name do not queue it again.
            nicknameCache.updateDisplayName(uuid, displayName);
            dbSystem.getDatabase().executeTransaction(Transactions.storeNickname(uuid, serverInfo.getServerUUID(), displayName, System.currentTimeMillis()))
                    .whenComplete((done, failure) -> {
                        if (failure != null) errorLogger.error(failure);
                    });
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
