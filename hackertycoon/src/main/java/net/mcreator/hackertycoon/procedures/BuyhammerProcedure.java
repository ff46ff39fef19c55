/*
 * Sells one hammer for 20 cash, taking the price from the world's shared MapVariables and handing
 * the stack to the player, or showing Insufficient Funds when the balance is below 20.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyhammerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The check and the deduction use the same cash field; cash 20 ends at 0 and still buys.
		if (HackerTycoonModVariables.MapVariables.get(world).cash >= 20) {
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash - 20;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.HAMMER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Insufficient Funds"), true);
		}
	}
}
