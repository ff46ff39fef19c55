/*
 * Uploads the DATA items in slot 0 of the open menu to the world's cloud data at two units per
 * item, then removes them from the slot. 12 items add 24 to cloud data, which Sell2Procedure later
 * turns into 48 cash. A wrong item or no suitable menu shows "Unable to upload" above the hotbar.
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

public class Upload2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getSlots().get(0).m_7993_() : ItemStack.f_41583_))
				.m_41720_() == HackerTycoonModItems.DATA.get()) {
			// The count must be read before the slot is emptied below; read afterwards, it would
			// add nothing.
			HackerTycoonModVariables.MapVariables.get(world).cloud_data = HackerTycoonModVariables.MapVariables.get(world).cloud_data + getAmountInGUISlot(entity, 0) * 2;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) {
				_owner1.getSlots().get(0).m_6201_(getAmountInGUISlot(entity, 0));

				_plrCldRem1.f_36096_.m_38946_();
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unable to upload"), true);
		}
	}

	/**
	 * Gives the stack size in the given slot of the open menu, or 0 when the player has no such
	 * menu.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).m_7993_();
			if (stack != null) {
				return stack.m_41613_();
			}
		}
		return 0;
	}
}
