/*
 * Uses chats to record display-name changes. The chatting player's display name is flattened to
 * plain text and compared with the one held in NicknameCache. Only when the name differs, or none
 * is cached, is the cache updated and the nickname stored for this server with the current time.
 * The cache is updated before the write starts, so after a failed write the same name is not tried
 * again on the next chat.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.message.PlayerChatEvent;

import java.util.UUID;

import plan.javax.inject.Inject;

public class SpongeChatListener {

    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final NicknameCache nicknameCache;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeChatListener(ServerInfo serverInfo, DBSystem dbSystem, NicknameCache nicknameCache, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.nicknameCache = nicknameCache;
        this.errorLogger = errorLogger;
    }

    // A chat shows the display name the player has now: a new one is stored as a nickname.
    @Listener(order = Order.POST)
    public void onChat(PlayerChatEvent event) {
        try {
            event.cause().first(ServerPlayer.class).ifPresent(player -> {
                UUID uuid = player.uniqueId();
                // Plain text drops colours and styling, so a recoloured name with the same text is
                // not a new nickname.
                String displayName = PlainTextComponentSerializer.plainText().serialize(player.displayName().get());
                // Example: with "Steve" cached and the chat showing "Steve", the filter keeps the
                // value and the method returns. With "[VIP] Steve" the filter empties the Optional
                // and the name is stored.
                if (nicknameCache.getDisplayName(uuid).filter(displayName::equals).isPresent()) return;
                nicknameCache.updateDisplayName(uuid, displayName);
                dbSystem.getDatabase().executeTransaction(Transactions.storeNickname(uuid, serverInfo.getServerUUID(), displayName, System.currentTimeMillis()))
                        .exceptionally(failure -> {
                            errorLogger.error(failure);
                            return null;
                        });
            });
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
