// Stand-in for Minecraft 1.20.1's Ingredient (no recipes here).
package net.minecraft.world.item.crafting;

public class Ingredient {
	public static Ingredient m_151265_() {
		return new Ingredient();
	}
}
