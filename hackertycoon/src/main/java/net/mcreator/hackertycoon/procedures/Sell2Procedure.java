/*
 * Converts all of the world's cloud data into cash at two per unit and then zeroes the data; 24
 * data adds 48 cash. When the data is not above zero, the player gets an "Unable to sell" notice
 * above the hotbar.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Sell2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HackerTycoonModVariables.MapVariables.get(world).cloud_data > 0) {
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash + HackerTycoonModVariables.MapVariables.get(world).cloud_data * 2;
			// Zeroing right after the add keeps the same data from being sold twice.
			HackerTycoonModVariables.MapVariables.get(world).cloud_data = 0;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unable to sell"), true);
		}
	}
}
