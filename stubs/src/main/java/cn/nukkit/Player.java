// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit;

import cn.nukkit.command.CommandSender;
import cn.nukkit.entity.Entity;
import cn.nukkit.inventory.PlayerInventory;
import cn.nukkit.level.Level;

import java.util.UUID;

/**
 * An online player. The setters only change the state: the host fires the change's event first, as Nukkit does.
 */
public class Player extends Entity implements CommandSender {

    private final Server server;
    private final UUID uuid;
    private final String name;
    private final String address;
    private final PlayerInventory inventory = new PlayerInventory();
    private String displayName;
    private Level level;
    private int gamemode;
    private volatile int ping;

    public Player(Server server, UUID uuid, String name, String address, Level level) {
        this.server = server;
        this.uuid = uuid;
        this.name = name;
        this.address = address;
        this.level = level;
        displayName = name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The player's IP address.
     */
    public String getAddress() {
        return address;
    }

    public boolean isOp() {
        return server.isOp(name);
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output in this stub, while Nukkit's Player sends the text to the
        // player's client.
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * A permission no plugin declares goes to operators, as Nukkit gives it: an operator holds every one, others none.
     */
    @Override
    public boolean hasPermission(String permission) {
        // This stub ignores declared permissions and permission attachments, while Nukkit's Player
        // checks them before falling back to operator status.
        return isOp();
    }

    public boolean isBanned() {
        return server.getNameBans().isBanned(name);
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * 0 survival, 1 creative, 2 adventure, 3 spectator.
     */
    public int getGamemode() {
        return gamemode;
    }

    public void setGamemode(int gamemode) {
        this.gamemode = gamemode;
    }

    /**
     * The last round trip to the client, in milliseconds.
     */
    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
