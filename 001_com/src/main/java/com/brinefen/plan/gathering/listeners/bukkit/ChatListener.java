/*
 * Watches chat on Bukkit to detect display-name changes. A new name is written to the nickname
 * cache and then stored in the database under the player, this server and the current time.
 * Repeating an unchanged name does nothing.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import java.util.Optional;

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

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChat(AsyncPlayerChatEvent event) {
        try {
            Player player = event.getPlayer();
            String displayName = player.getDisplayName();
            // The cached Optional equals Optional.of(displayName) only when a name is cached and
            // matches. For example, a cached "Steve" that chats as "Steve" returns here. With
            // nothing cached, or a cached "Steve" now showing "Sir Steve", the code goes on to
            // store the name.
            if (nicknameCache.getDisplayName(player.getUniqueId()).equals(Optional.of(displayName))) return;
            // The cache is updated before the transaction is queued. Further chats under the same
            // name then return early instead of queueing duplicate writes.
            nicknameCache.updateDisplayName(player.getUniqueId(), displayName);
            dbSystem.getDatabase().executeTransaction(Transactions.storeNickname(player.getUniqueId(), serverInfo.getServerUUID(),
                    displayName, System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
