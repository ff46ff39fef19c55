/*
 * Plain item type with default properties and no added behaviour.
 */
package net.mcreator.hackertycoon.item;

import net.minecraft.world.item.Item;

public class CashItem extends Item {
    public CashItem() {
        super(new Item.Properties());
    }
}
