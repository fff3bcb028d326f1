// Stand-in for Minecraft's chat types: only the bound type a chat event carries.
package net.minecraft.network.chat;

public final class ChatType {

    private ChatType() {
    }

    /**
     * The chat type with the sender's name it decorates the message with.
     */
    public record Bound(Component name) {
    }
}
