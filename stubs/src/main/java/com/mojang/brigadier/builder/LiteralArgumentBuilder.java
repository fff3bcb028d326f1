// Stand-in for Mojang's Brigadier command library, which the Minecraft server bundles: only what the plugin calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/**
 * A command's name, what it runs without arguments, and the one argument it may take.
 */
public class LiteralArgumentBuilder<S> {

    private final String literal;
    private Command<S> command;
    private RequiredArgumentBuilder<S, ?> argument;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) {
        // A second then() replaces the argument here; Brigadier keeps every child.
        this.argument = argument;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }

    public RequiredArgumentBuilder<S, ?> getArgument() {
        return argument;
    }
}
