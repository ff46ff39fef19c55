/*
 * Stamps a random content size onto a pendrive used on a USB hub. When the block at the clicked
 * position is the hub and the main hand holds a pendrive, a "contentbytes" number is written into
 * that held stack's tag.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModBlocks;
import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PendriveRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The value is a whole number from 10 to 1000, both ends included, drawn from a fresh
		// random source and stored as a double; each use replaces the previous value.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == HackerTycoonModBlocks.USB_HUB.get()
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == HackerTycoonModItems.PENDRIVE.get())) {
			(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_()).m_128347_("contentbytes", (Mth.m_216271_(RandomSource.m_216327_(), 10, 1000)));
		}
	}
}
