// Stand-in for a player connected to the Velocity proxy stand-in, moved by console lines.
package standin.velocity;

import com.velocitypowered.api.proxy.Player;
import net.kyori.adventure.audience.MessageType;
import net.kyori.adventure.identity.Identity;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;

class HostPlayer implements Player {

    private final String name;
    private final InetSocketAddress address;
    private final InetSocketAddress virtualHost;
    /**
     * Starts at 0 until a console ping line sets it; Velocity reports -1 while the ping is
     * unknown.
     */
    volatile long ping;
    // A proxy without a permissions plugin gives players none; the console's op line gives them all.
    volatile boolean allPermissions;

    HostPlayer(String name, InetSocketAddress address, InetSocketAddress virtualHost) {
        this.name = name;
        this.address = address;
        this.virtualHost = virtualHost;
    }

    @Override
    public UUID getUniqueId() {
        // An offline-mode proxy gives each name this UUID.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getUsername() {
        return name;
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return address;
    }

    @Override
    public Optional<InetSocketAddress> getVirtualHost() {
        return Optional.of(virtualHost);
    }

    @Override
    public long getPing() {
        return ping;
    }

    @Override
    public boolean hasPermission(String permission) {
        return allPermissions;
    }

    @Override
    public void sendMessage(Identity source, Component message, MessageType type) {
        // Printed to the console; Velocity would send it to the client.
        System.out.println("[to " + name + "] " + PlainTextComponentSerializer.plainText().serialize(message));
    }
}
