// Stand-in for Mojang's Brigadier command library, which the Minecraft server bundles: only the greedy string the plugin uses.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {

    /**
     * The rest of the input, spaces included.
     */
    public static StringArgumentType greedyString() {
        // Brigadier also has word and quoted-string kinds, absent here.
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
