package com.brinefen.plan.commands;

/**
 * Whoever ran a command: the console or a player.
 */
public interface CMDSender {

    void send(String message);

    boolean hasPermission(String permission);
}
