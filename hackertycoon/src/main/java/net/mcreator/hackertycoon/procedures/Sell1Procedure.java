/*
 * Sells the DATA items in slot 0 of the open menu for cash at one unit per item, then takes those
 * items out of the slot. For 12 DATA items, cash rises by 12 and the slot is emptied. Any other
 * item, or no suitable menu, gives an "Unable to sell" notice above the hotbar instead.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Sell1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getSlots().get(0).m_7993_() : ItemStack.f_41583_))
				.m_41720_() == HackerTycoonModItems.DATA.get()) {
			// Cash goes up before the slot is emptied; the count is read again below, and both
			// reads must agree.
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash + getAmountInGUISlot(entity, 0);
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) {
				// Removes as many items as the slot now holds, then pushes the slot change out to
				// the client.
				_owner1.getSlots().get(0).m_6201_(getAmountInGUISlot(entity, 0));
				_plrCldRem1.f_36096_.m_38946_();
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unable to sell"), true);
		}
	}

	/**
	 * Gives the stack size in the given slot of the player's open menu, or 0 when the player has
	 * no such menu.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).m_7993_();
			if (stack != null)
				return stack.m_41613_();
		}
		return 0;
	}
}
