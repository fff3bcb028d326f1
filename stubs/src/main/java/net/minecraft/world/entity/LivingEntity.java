// Stand-in for Minecraft's living entities (players and mobs): only what the plugin calls.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {

    private ItemStack mainHand = ItemStack.EMPTY;

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    // The host's side: what the entity picks up.
    public void setMainHandItem(ItemStack stack) {
        mainHand = stack;
    }
}
