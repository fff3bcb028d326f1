// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.inventory;

import cn.nukkit.item.Item;

public class PlayerInventory {

    private Item itemInHand = new Item("Air");

    public Item getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(Item item) {
        itemInHand = item;
    }
}
