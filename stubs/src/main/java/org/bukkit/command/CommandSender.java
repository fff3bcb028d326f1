// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
