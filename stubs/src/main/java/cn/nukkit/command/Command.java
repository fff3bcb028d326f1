// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.command;

public abstract class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
