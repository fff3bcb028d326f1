// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.permission;

public class BanEntry {

    private final String name;

    public BanEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
