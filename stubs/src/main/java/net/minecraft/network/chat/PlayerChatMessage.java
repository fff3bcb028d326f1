// Stand-in for Minecraft's chat message: only what the host calls.
package net.minecraft.network.chat;

import java.util.UUID;

public final class PlayerChatMessage {

    private final UUID sender;
    private final String content;

    private PlayerChatMessage(UUID sender, String content) {
        this.sender = sender;
        this.content = content;
    }

    /**
     * A message without the client's signature, as an offline-mode server takes it.
     */
    public static PlayerChatMessage unsigned(UUID sender, String content) {
        return new PlayerChatMessage(sender, content);
    }
}
