/*
 * Returns true when a living entity's m_21223_ value is 3 or less; a non-living entity counts as
 * -1, so also true; null gives false.
 */
package net.mcreator.hackertycoon.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HurtDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 3;
	}
}
