/*
 * Another plain item type built from default properties, adding no behaviour.
 */
package net.mcreator.hackertycoon.item;

import net.minecraft.world.item.Item;

public class DataItem extends Item {
    public DataItem() {
        super(new Item.Properties());
    }
}
