/*
 * Defines an item type built from default item properties, with no other behavior.
 */
package net.mcreator.hackertycoon.item;

import net.minecraft.world.item.Item;

public class ECItem extends Item {
	public ECItem() {
		super(new Item.Properties());
	}
}
