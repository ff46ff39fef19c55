package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves all banked diamonds into slot 0 of the open menu as vanilla items, then zeroes the bank.
 */
public class RDTPDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HackerTycoonModVariables.MapVariables.get(world).diamonds >= 0) {
			if (entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) {
				ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
				// The double count is truncated to int, for example 30.7 gives 30; an item's max
				// stack size is not applied.
				_setstack.m_41764_((int) HackerTycoonModVariables.MapVariables.get(world).diamonds);
				((Slot) _owner0.getSlots().get(0)).m_5852_(_setstack);
				// Broadcasting changes pushes the new slot contents to the client.
				_plrCldRem0.f_36096_.m_38946_();
			}
			// The bank is zeroed even when no menu is open, so the diamonds are then gone.
			HackerTycoonModVariables.MapVariables.get(world).diamonds = 0;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
