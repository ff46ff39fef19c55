// Stand-in for Minecraft 1.20.1's SwordItem: a one-per-stack weapon of a tier.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		// Tier, damage and speed are ignored here; Minecraft derives durability and attack from
		// them.
		super(properties.m_41487_(1));
	}
}
