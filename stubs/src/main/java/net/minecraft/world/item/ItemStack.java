// Stand-in for Minecraft's item stacks: an item known by its name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack("air");

    private final String name;

    public ItemStack(String name) {
        this.name = name;
    }

    public Component getHoverName() {
        return Component.literal(name);
    }
}
