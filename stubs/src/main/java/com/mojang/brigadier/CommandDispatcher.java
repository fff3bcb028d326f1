// Stand-in for Mojang's Brigadier command library, which the Minecraft server bundles: only what the plugin and the server call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> commands = new ConcurrentHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command);
    }

    /**
     * Runs the command named by the input's first word; the rest of the input is its (greedy string) argument.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        // Only a name and one greedy argument are understood; Brigadier walks a tree of nodes and
        // checks each node's requirement.
        String[] words = input.split(" ", 2);
        LiteralArgumentBuilder<S> command = commands.get(words[0]);
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        if (words.length == 1 && command.getCommand() != null) {
            return command.getCommand().run(new CommandContext<>(source, Map.of()));
        }
        RequiredArgumentBuilder<S, ?> argument = command.getArgument();
        if (words.length == 2 && argument != null && argument.getCommand() != null) {
            return argument.getCommand().run(new CommandContext<>(source, Map.of(argument.getName(), words[1])));
        }
        throw new CommandSyntaxException("Unknown or incomplete command: " + input);
    }
}
