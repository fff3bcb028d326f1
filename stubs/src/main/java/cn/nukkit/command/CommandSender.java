// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
