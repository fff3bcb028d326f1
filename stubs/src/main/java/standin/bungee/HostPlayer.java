// Stand-in for a player connected to the BungeeCord proxy stand-in: one player's state, answered through the API's
// ProxiedPlayer and PendingConnection.
package standin.bungee;

import net.md_5.bungee.api.connection.PendingConnection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class HostPlayer {

    final String name;
    private final UUID uuid;
    private final InetSocketAddress address;
    private final InetSocketAddress virtualHost;
    volatile Server server;
    volatile int ping;
    // The stand-in's config.yml grants players no permissions; the console's op line gives them all.
    volatile boolean allPermissions;
    final PendingConnection connection = answer(PendingConnection.class);
    final ProxiedPlayer player = answer(ProxiedPlayer.class);

    HostPlayer(String name, InetSocketAddress address, InetSocketAddress virtualHost) {
        this.name = name;
        // The UUID an offline-mode proxy gives a name.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.address = address;
        this.virtualHost = virtualHost;
    }

    private <T> T answer(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) ->
                switch (method.getName()) {
                    // BungeeCord's display name is the name until a plugin sets one; its slow-event warning prints the player.
                    case "getName", "getDisplayName", "toString" -> name;
                    case "getUniqueId" -> uuid;
                    case "getSocketAddress" -> address;
                    case "getVirtualHost" -> virtualHost;
                    case "getPendingConnection" -> connection;
                    case "getServer" -> server;
                    case "getPing" -> ping;
                    case "hasPermission" -> allPermissions;
                    case "sendMessage" -> {
                        System.out.println("[to " + name + "] " + BungeeHost.plainText(args[0]));
                        yield null;
                    }
                    case "hashCode" -> System.identityHashCode(self);
                    case "equals" -> self == args[0];
                    // Every other method throws, setDisplayName among them, so the display name
                    // never leaves the name, where BungeeCord's player keeps what a plugin sets.
                    default -> throw BungeeHost.notPlayed();
                }));
    }
}
