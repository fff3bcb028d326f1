// Stand-in for Mojang's Brigadier command library, which the Minecraft server bundles: the type of an argument's value.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
