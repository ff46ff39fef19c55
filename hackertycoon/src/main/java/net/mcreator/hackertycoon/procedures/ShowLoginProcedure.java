/*
 * Prints the world's stored username and password to the calling player as two chat lines,
 * username first.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShowLoginProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each line is sent only when the player's level is not the client copy, so a call on the
		// client shows nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Username: " + HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Password: " + HackerTycoonModVariables.MapVariables.get(world).HTDP_Password)), false);
	}
}
