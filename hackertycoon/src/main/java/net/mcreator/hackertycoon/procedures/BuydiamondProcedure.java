/*
 * Trades 300 cash for 64 diamonds, both counters in the world's shared MapVariables, without
 * giving any item; short funds produce only the Insufficient Funds message.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BuydiamondProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HackerTycoonModVariables.MapVariables.get(world).cash >= 300) {
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash - 300;
			// Both fields change before a single markSyncDirty call: cash 450 and diamonds 10
			// become 150 and 74.
			HackerTycoonModVariables.MapVariables.get(world).diamonds = HackerTycoonModVariables.MapVariables.get(world).diamonds + 64;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Insufficient Funds"), true);
		}
	}
}
