// Stand-in for Minecraft 1.20.1's WrittenBookItem.
package net.minecraft.world.item;

public class WrittenBookItem extends Item {
	public WrittenBookItem(Item.Properties properties) {
		super(properties);
	}
}
