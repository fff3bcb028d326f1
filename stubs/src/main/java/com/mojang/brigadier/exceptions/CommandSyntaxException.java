// Stand-in for Mojang's Brigadier command library, which the Minecraft server bundles: an input no command matches.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
