// Stand-in for Minecraft's chat text: plain text only, as the plugin sends it.
package net.minecraft.network.chat;

public interface Component {

    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
