/*
 * Sells one laptop block for 20 cash from the world's shared MapVariables, giving it as an
 * ItemStack of the LAPTOP block; when funds are short, it messages the player.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModBlocks;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyLaptopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: cash 35 passes, leaves 15 and gives the laptop; cash 19 fails the check.
		if (HackerTycoonModVariables.MapVariables.get(world).cash >= 20) {
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash - 20;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModBlocks.LAPTOP.get()).m_41777_();
				// The count is set to 1 explicitly on the copied stack.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Insufficient Funds"), true);
		}
	}
}
