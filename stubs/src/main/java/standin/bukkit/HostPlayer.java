// Stand-in for a player on the Bukkit server stand-in, moved by console lines.
package standin.bukkit;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class HostPlayer implements Player {

    private final BukkitHost server;
    private final String name;
    private final InetSocketAddress address;
    final long firstPlayed;
    String displayName;
    World world;
    GameMode gameMode = GameMode.SURVIVAL;
    Material mainHand = Material.AIR;
    Player killer;
    volatile int ping;

    HostPlayer(BukkitHost server, String name, InetSocketAddress address, World world) {
        this.server = server;
        this.name = name;
        this.address = address;
        // Set when this object is made, so a player who joins again, or a name made up for a
        // placeholder lookup, gets a new time; Bukkit keeps the first join across sessions.
        this.firstPlayed = System.currentTimeMillis();
        this.displayName = name;
        this.world = world;
    }

    /**
     * The UUID an offline-mode server gives a name.
     */
    static UUID uuidOf(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public UUID getUniqueId() {
        return uuidOf(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return server.operators.contains(name);
    }

    @Override
    public boolean isBanned() {
        return server.banned.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * An operator holds every permission, and other players none, as a server without a permissions plugin gives them.
     */
    @Override
    public boolean hasPermission(String permission) {
        return isOp();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public InetSocketAddress getAddress() {
        return address;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public PlayerInventory getInventory() {
        return () -> new ItemStack(mainHand);
    }

    @Override
    public long getFirstPlayed() {
        return firstPlayed;
    }

    @Override
    public int getPing() {
        return ping;
    }

    @Override
    public Player getKiller() {
        return killer;
    }
}
