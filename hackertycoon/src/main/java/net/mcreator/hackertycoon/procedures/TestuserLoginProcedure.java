/*
 * Logs the world in as the test user when the open menu's "uid" state equals the fixed string. The
 * flag lives in world data, so it holds for every player in that world.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TestuserLoginProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "uid", "") : ""))
				.equals("root.player.testuser")) {
			HackerTycoonModVariables.MapVariables.get(world).isTestUser = true;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			// A mismatch, or no suitable menu, only sends "login failed" to chat, from the
			// server-side call.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("login failed"), false);
		}
	}
}
