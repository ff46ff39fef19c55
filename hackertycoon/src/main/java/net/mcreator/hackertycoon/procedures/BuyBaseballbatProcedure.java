/*
 * Sells one baseball bat for 10 from the cash balance in the world's MapVariables, which every
 * caller reaches through MapVariables.get(world); below the price it only shows a message.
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

public class BuyBaseballbatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The check is inclusive, so cash 10 drops to 0 and buys, while cash 9 changes nothing.
		if (HackerTycoonModVariables.MapVariables.get(world).cash >= 10) {
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash - 10;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.BASEBALL_BAT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// The message is sent only where m_5776_ on the player's level returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Insufficient Funds"), true);
		}
	}
}
