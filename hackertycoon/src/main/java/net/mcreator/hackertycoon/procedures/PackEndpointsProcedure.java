/*
 * Grants a fixed item pack when the "endpoint" state of the player's open menu equals the exact
 * string: a gang mask chestplate, a gang mask helmet and a baseball bat, one of each. Nothing
 * records the grant, so every matching call gives another set.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class PackEndpointsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "endpoint", "")
				: "")).equals("testuser.pack.robber")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.GANG_MASK_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				// The Forge helper puts the stack into the inventory and drops what does not fit
				// at the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.GANG_MASK_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.BASEBALL_BAT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
