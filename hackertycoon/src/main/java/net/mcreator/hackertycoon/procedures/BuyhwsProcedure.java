/*
 * Sells one Halloween sword for 1000 event credits, a currency field separate from cash in the
 * world's shared MapVariables; short balances get the Insufficient Funds message.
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

public class BuyhwsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only event_credits is read and charged here, so cash 5000 with 999 credits still fails.
		if (HackerTycoonModVariables.MapVariables.get(world).event_credits >= 1000) {
			HackerTycoonModVariables.MapVariables.get(world).event_credits = HackerTycoonModVariables.MapVariables.get(world).event_credits - 1000;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.HALLOWEEN_SWORD.get()).m_41777_();
				_setstack.m_41764_(1);
				// The sword arrives as one stack via ItemHandlerHelper after the credits are
				// taken.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Insufficient Funds"), true);
		}
	}
}
