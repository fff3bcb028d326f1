/*
 * Stores a player's display name as a nickname whenever it differs from the last one seen, checked
 * on every chat message. The cache is read first and updated before the database write, so a
 * repeated name costs no transaction.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.server.level.ServerPlayer;
import net.prinenix.plugin.fabric.FabricListener;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Stores the display name a player chats with when it is new: nicknames.
 */
@Singleton
public class ChatListener implements FabricListener {

    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final NicknameCache nicknameCache;
    private final ErrorLogger errorLogger;
    /**
     * Fabric events give no way to remove a callback, so registered makes sure the callback is
     * added only once. The volatile enabled flag switches the callback on and off, and must be
     * seen by whichever thread fires chat.
     */
    private boolean registered;
    private volatile boolean enabled;

    @Inject
    public ChatListener(ServerInfo serverInfo, DBSystem dbSystem, NicknameCache nicknameCache, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.nicknameCache = nicknameCache;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register() {
        if (!registered) {
            ServerMessageEvents.CHAT_MESSAGE.register((message, sender, params) -> {
                if (enabled) onChat(sender);
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void onChat(ServerPlayer player) {
        try {
            String displayName = player.getDisplayName().getString();
            // Example: a first chat as "Steve" finds the cache empty and stores the name. The next
            // chat as "Steve" returns here. After a rename to "[Admin] Steve", the name is stored
            // again.
            if (nicknameCache.getDisplayName(player.getUUID()).equals(Optional.of(displayName))) return;
            nicknameCache.updateDisplayName(player.getUUID(), displayName);
            dbSystem.getDatabase().executeTransaction(Transactions.storeNickname(player.getUUID(), serverInfo.getServerUUID(),
                    displayName, System.currentTimeMillis()));
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failed store doesn't escape into message
            // handling.
            errorLogger.error(e);
        }
    }
}
