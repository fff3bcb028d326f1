/*
 * Records each message sent to it, in order, and grants either every permission or none, whatever
 * the permission's name.
 */
package com.brinefen.plan.commands;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A command sender that keeps what it is told: the console (no UUID, every permission) or a player.
 */
public class TestSender implements CMDSender {

    public final List<String> messages = new CopyOnWriteArrayList<>();
    private final String name;
    private final UUID uuid;
    private final boolean allPermissions;

    /**
     * A null uuid marks the console; getUUID then returns an empty Optional.
     */
    public TestSender(String name, UUID uuid, boolean allPermissions) {
        this.name = name;
        this.uuid = uuid;
        this.allPermissions = allPermissions;
    }

    public static TestSender console() {
        return new TestSender("CONSOLE", null, true);
    }

    @Override
    public void send(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return allPermissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Optional<UUID> getUUID() {
        return Optional.ofNullable(uuid);
    }

    /**
     * Joins every message received so far with newlines, so tests can search all replies at once.
     */
    public String said() {
        return String.join("\n", messages);
    }
}
