// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.permission;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The bans by name, kept under the name in lower case as Nukkit does.
 */
public class BanList {

    private final LinkedHashMap<String, BanEntry> list = new LinkedHashMap<>();

    public synchronized BanEntry addBan(String target) {
        BanEntry entry = new BanEntry(target);
        list.put(target.toLowerCase(Locale.ROOT), entry);
        return entry;
    }

    public synchronized boolean isBanned(String name) {
        // No ban ever expires in this stub, while Nukkit's BanList drops expired bans before
        // checking.
        return list.containsKey(name.toLowerCase(Locale.ROOT));
    }

    // Nukkit's name for it, spelling included.
    public synchronized LinkedHashMap<String, BanEntry> getEntires() {
        return new LinkedHashMap<>(list);
    }
}
