// Stand-in for Minecraft's entities: only what the plugin calls.
package net.minecraft.world.entity;

public abstract class Entity {
}
