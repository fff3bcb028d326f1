/*
 * Hides the host platform's command sender behind a few calls, so the commands run the same way
 * for the console and for players.
 */
package com.brinefen.plan.commands;

import java.util.Optional;
import java.util.UUID;

/**
 * Whoever ran a command: the console or a player.
 */
public interface CMDSender {

    void send(String message);

    boolean hasPermission(String permission);

    /**
     * The player's name, or the console's.
     */
    String getName();

    /**
     * The player's UUID; empty for the console.
     */
    Optional<UUID> getUUID();

    /**
     * A link to a page: clickable where the host can make one, else the address after the text.
     */
    default void sendLink(String text, String address) {
        send(text + " " + address);
    }
}
