// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.command;

public interface SimpleCommand extends Command {

    void execute(Invocation invocation);

    interface Invocation {

        CommandSource source();

        String[] arguments();
    }
}
