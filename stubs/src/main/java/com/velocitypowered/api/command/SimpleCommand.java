// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.command;

import java.util.List;

public interface SimpleCommand extends Command {

    void execute(Invocation invocation);

    /**
     * What the last argument may complete to; none unless the command says.
     */
    default List<String> suggest(Invocation invocation) {
        return List.of();
    }

    interface Invocation {

        CommandSource source();

        String[] arguments();
    }
}
